/*
 * Holds two constant byte arrays of twenty-one and six bytes that start with the same byte. final
 * fixes only each array reference, so any code can still overwrite the elements.
 */
package app.download;

public class ByteTableP {

    public static final byte part1[] = {
            (byte) 0xfe, (byte) 0x88, (byte) 0x3d, (byte) 0x2f, (byte) 0xac, (byte) 0xa0, (byte) 0x91, (byte) 0x6b, (byte) 0xe1, (byte) 0x34, (byte) 0x8c, (byte) 0x88, (byte) 0x3e, (byte) 0x3a, (byte) 0xbb, (byte) 0xbe, (byte) 0xf4, (byte) 0x72, (byte) 0x84, (byte) 0x3d, (byte) 0xf2
    };

    public static final byte part2[] = {
            (byte) 0xfe, (byte) 0x95, (byte) 0x36, (byte) 0x23, (byte) 0xbd, (byte) 0xcb
    };

}
