/*
 * Holds three constant byte arrays of twelve, thirteen and two bytes. As with any public static
 * final array, final fixes only the reference, so callers can still change the elements.
 */
package app.download;

public class ByteTableQ {

    public static final byte part1[] = {
            (byte) 0xba, (byte) 0xa4, (byte) 0x1f, (byte) 0x1e, (byte) 0x9d, (byte) 0x82, (byte) 0xf4, (byte) 0x5f, (byte) 0xb3, (byte) 0xb, (byte) 0xb3, (byte) 0xe1
    };

    public static final byte part2[] = {
            (byte) 0x9d, (byte) 0x93, (byte) 0x36, (byte) 0x3a, (byte) 0xbd, (byte) 0xa2, (byte) 0xf4, (byte) 0x6d, (byte) 0x80, (byte) 0x26, (byte) 0x92, (byte) 0x84, (byte) 0x53
    };

    public static final byte part3[] = {
            (byte) 0xfe, (byte) 0xe9
    };

}
