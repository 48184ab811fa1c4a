package app.download;

/**
 * keyPartA starts the mode-1 header value in configureRequest; it has the same bytes as
 * ByteTableN.part1.
 */
public class KeyTableJ {
    public static final byte keyPartA[] = {
            (byte) 0xbc, (byte) 0xb8, (byte) 0x7, (byte) 0x1e, (byte) 0x9a, (byte) 0xda
    };
}
