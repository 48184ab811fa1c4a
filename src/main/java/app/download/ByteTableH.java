/*
 * Holds the size-header name that DownloadTask.getTotalBytes decodes; its bytes equal
 * ByteTableI.part11.
 */
package app.download;

public class ByteTableH {

    public static final byte part1[] = {
            (byte) 0x9d, (byte) 0xae, (byte) 0x1d, (byte) 0xf, (byte) 0x8c, (byte) 0x89, (byte) 0xa0, (byte) 0x14, (byte) 0x93, (byte) 0x5, (byte) 0xb0, (byte) 0xa6, (byte) 0x16
    };

}
