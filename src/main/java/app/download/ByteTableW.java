/*
 * Four constant arrays: part1 and part2 hold one equal byte, and part3 and part4 hold the same two
 * bytes.
 */
package app.download;

public class ByteTableW {

    public static final byte part1[] = {
            (byte) 0xfe
    };

    public static final byte part2[] = {
            (byte) 0xfe
    };

    public static final byte part3[] = {
            (byte) 0xfe, (byte) 0xe1
    };

    public static final byte part4[] = {
            (byte) 0xfe, (byte) 0xe1
    };

}
