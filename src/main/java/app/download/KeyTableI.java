package app.download;

/**
 * The mode-1 header initRequest adds: keyPartB is its name, keyPartA ends its value. They have the
 * same bytes as ByteTableK.part2 and ByteTableK.part1, so configureRequest adds the same header.
 */
public class KeyTableI {
    public static final byte keyPartA[] = {
            (byte) 0xf3
    };
    public static final byte keyPartB[] = {
            (byte) 0x8c, (byte) 0xa0, (byte) 0x1d, (byte) 0x1c, (byte) 0x8c
    };
}
