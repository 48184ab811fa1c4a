/*
 * part2 is decoded as the opening text of DownloadTask.toString.
 */
package app.download;

public class ByteTableR {

    public static final byte part1[] = {
            (byte) 0x9e
    };

    public static final byte part2[] = {
            (byte) 0x85
    };

}
