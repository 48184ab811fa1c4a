/*
 * Decoded separator; getTotalBytes parses the size text after its last occurrence.
 */
package app.download;

public class ByteTableS {

    public static final byte part1[] = {
            (byte) 0xf1
    };

}
