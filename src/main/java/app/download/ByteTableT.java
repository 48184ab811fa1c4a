/*
 * Header value that configureRequest pairs with the name decoded from ByteTableK.part7.
 */
package app.download;

public class ByteTableT {

    public static final byte part1[] = {
            (byte) 0x95, (byte) 0xa4, (byte) 0x16, (byte) 0xb, (byte) 0xc4, (byte) 0xa6, (byte) 0xb8, (byte) 0x50, (byte) 0xb7, (byte) 0x1
    };

}
