package app.download;

/**
 * keyPartA is the response header getContentType reads.
 */
public class KeyTableB {
    public static final byte keyPartA[] = {
            (byte) 0x9d, (byte) 0xae, (byte) 0x9d, (byte) 0x8f, (byte) 0x8c, (byte) 0x89, (byte) 0xa0, (byte) 0x94, (byte) 0x95, (byte) 0xb8, (byte) 0x83, (byte) 0xa4
    };
}
