package app.download;

/**
 * keyPartA starts the mode-1 header value in configureRequest; it is ByteTableN.part1.
 */
public class KeyTableJ {
    public static final byte keyPartA[] = ByteTableN.part1;
}
