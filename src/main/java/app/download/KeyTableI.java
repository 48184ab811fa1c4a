package app.download;

/**
 * The mode-1 header initRequest adds: keyPartB is its name, keyPartA ends its value. They are
 * ByteTableK.part2 and ByteTableK.part1, so configureRequest adds the same header.
 */
public class KeyTableI {
    public static final byte keyPartA[] = ByteTableK.part1;
    public static final byte keyPartB[] = ByteTableK.part2;
}
