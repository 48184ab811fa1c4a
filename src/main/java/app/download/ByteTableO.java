/*
 * Four one-byte arrays that all hold the same byte; toString uses part1 between fields and part4
 * before totalBytes.
 */
package app.download;

public class ByteTableO {

    public static final byte part1[] = {
            (byte) 0xfe
    };

    public static final byte part2[] = {
            (byte) 0xfe
    };

    public static final byte part3[] = {
            (byte) 0xfe
    };

    public static final byte part4[] = {
            (byte) 0xfe
    };

}
