/*
 * Holds three one-byte constant arrays; part1 and part2 have the same byte.
 */
package app.download;

public class ByteTableG {

    public static final byte part1[] = {
            (byte) 0xfe
    };

    public static final byte part2[] = {
            (byte) 0xfe
    };

    public static final byte part3[] = {
            (byte) 0x83
    };

}
