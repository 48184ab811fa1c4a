/*
 * Holds one nine-byte constant array that shares its first eight bytes with ByteTableP.part1.
 */
package app.download;

public class ByteTableJ {

    public static final byte part1[] = {
            (byte) 0xfe, (byte) 0x88, (byte) 0x3d, (byte) 0x2f, (byte) 0xac, (byte) 0xa0, (byte) 0x91, (byte) 0x6b, (byte) 0xed
    };

}
