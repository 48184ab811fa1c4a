/*
 * Decoded name (part1) and value (part2) of a header that configureRequest adds to every request
 * built by restartRequest.
 */
package app.download;

public class ByteTableU {

    public static final byte part1[] = {
            (byte) 0x9f, (byte) 0xa2, (byte) 0x10, (byte) 0x1e, (byte) 0x99, (byte) 0x93, (byte) 0xf9, (byte) 0x75, (byte) 0xa0, (byte) 0xa, (byte) 0xb9, (byte) 0xb4, (byte) 0x12, (byte) 0x1c, (byte) 0x8c
    };

    public static final byte part2[] = {
            (byte) 0xa4, (byte) 0xa9, (byte) 0x5e, (byte) 0x38, (byte) 0xa7
    };

}
