/*
 * Holds eight constant byte arrays. DownloadTask decodes part3 and part7 for its log lines, and
 * part5 has no elements.
 */
package app.download;

public class ByteTableZ {

    /**
     * Same bytes as ByteTableI.part10.
     */
    public static final byte part1[] = {
            (byte) 0x9b, (byte) 0x95, (byte) 0x12, (byte) 0x1c
    };

    public static final byte part2[] = {
            (byte) 0x38, (byte) 0x48, (byte) 0xf8, (byte) 0x9e, (byte) 0x63, (byte) 0x4f, (byte) 0x3c, (byte) 0x8e, (byte) 0x72, (byte) 0x81, (byte) 0x59, (byte) 0x7b, (byte) 0x97, (byte) 0xc3, (byte) 0x62, (byte) 0xf, (byte) 0x69, (byte) 0x84
    };

    /**
     * Prefix of the log line that writeStream writes after renaming a finished file, followed by
     * the current time in milliseconds.
     */
    public static final byte part3[] = {
            (byte) 0x3b, (byte) 0x6f, (byte) 0xff, (byte) 0x9d, (byte) 0x61, (byte) 0x77
    };

    public static final byte part4[] = {
            (byte) 0xf8, (byte) 0xb1, (byte) 0x1c, (byte) 0x12, (byte) 0x87, (byte) 0x93, (byte) 0xb1, (byte) 0x4b, (byte) 0xfc
    };

    /**
     * Zero-length array; any code that indexes it throws ArrayIndexOutOfBoundsException.
     */
    public static final byte part5[] = {};

    public static final byte part6[] = {
            (byte) 0xf8, (byte) 0xa7, (byte) 0x1a, (byte) 0x17, (byte) 0x8c, (byte) 0x89, (byte) 0xb5, (byte) 0x54, (byte) 0xa4, (byte) 0x59
    };

    /**
     * Prefix of the line setState logs with the requested state. It is logged before the no-change
     * check, so a repeated state is still logged when debugging is on.
     */
    public static final byte part7[] = {
            (byte) 0x9a, (byte) 0xae, (byte) 0x4, (byte) 0x15, (byte) 0x85, (byte) 0x88, (byte) 0xb5, (byte) 0x5d, (byte) 0x95, (byte) 0x5, (byte) 0xad, (byte) 0xaa, (byte) 0x5d, (byte) 0x11, (byte) 0x88, (byte) 0x91, (byte) 0xb5, (byte) 0x19, (byte) 0xb2, (byte) 0x1, (byte) 0xaa, (byte) 0x92, (byte) 0x7, (byte) 0x1a, (byte) 0x9d, (byte) 0x82, (byte) 0xfc, (byte) 0x10, (byte) 0xe1
    };

    /**
     * Differs from ByteTableH.part1 from the ninth byte on and is one byte longer.
     */
    public static final byte part8[] = {
            (byte) 0x9d, (byte) 0xae, (byte) 0x1d, (byte) 0xf, (byte) 0x8c, (byte) 0x89, (byte) 0xa0, (byte) 0x14, (byte) 0x8d, (byte) 0x1, (byte) 0xb0, (byte) 0xa6, (byte) 0x7, (byte) 0x13
    };

}
