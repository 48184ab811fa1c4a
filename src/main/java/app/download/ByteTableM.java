/*
 * Holds three small arrays: part1 ends the text of DownloadTask.toString, part2 gives getFileSize
 * the temporary file suffix, and part3 repeats part2's bytes.
 */
package app.download;

public class ByteTableM {

    public static final byte part1[] = {
            (byte) 0x83
    };

    public static final byte part2[] = {
            (byte) 0xf0, (byte) 0xb5, (byte) 0x1e, (byte) 0xb
    };

    public static final byte part3[] = {
            (byte) 0xf0, (byte) 0xb5, (byte) 0x1e, (byte) 0xb
    };

}
