package app.download;

/**
 * keyPartF starts the log line initRequest writes in mode 1.
 */
public class KeyTableE {
    public static final byte keyPartF[] = {
            (byte) 0x8c, (byte) 0xa4, (byte) 0x80, (byte) 0x8e, (byte) 0x84, (byte) 0x82, (byte) 0xf4, (byte) 0xca, (byte) 0xb7, (byte) 0x81, (byte) 0xb9, (byte) 0xf1
    };
}
