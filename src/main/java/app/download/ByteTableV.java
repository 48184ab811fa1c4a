/*
 * Holds two twenty-byte constant arrays with identical contents. They are separate array objects,
 * so comparing them with == gives false while Arrays.equals gives true; final fixes only the
 * references, not the elements.
 */
package app.download;

public class ByteTableV {

    public static final byte part1[] = {
            (byte) 0xab, (byte) 0xb3, (byte) 0x1f, (byte) 0x5b, (byte) 0xd4, (byte) 0xc7, (byte) 0xeb, (byte) 0x19, (byte) 0xa0, (byte) 0xa, (byte) 0xba, (byte) 0xe1, (byte) 0x15, (byte) 0x12, (byte) 0x85, (byte) 0x82, (byte) 0xf4, (byte) 0x4, (byte) 0xe1, (byte) 0x5b
    };

    public static final byte part2[] = {
            (byte) 0xab, (byte) 0xb3, (byte) 0x1f, (byte) 0x5b, (byte) 0xd4, (byte) 0xc7, (byte) 0xeb, (byte) 0x19, (byte) 0xa0, (byte) 0xa, (byte) 0xba, (byte) 0xe1, (byte) 0x15, (byte) 0x12, (byte) 0x85, (byte) 0x82, (byte) 0xf4, (byte) 0x4, (byte) 0xe1, (byte) 0x5b
    };

}
