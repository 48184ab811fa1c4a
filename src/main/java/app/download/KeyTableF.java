package app.download;

/**
 * keyPartA is the log line writeStream writes when a resume is rejected.
 */
public class KeyTableF {
    public static final byte keyPartA[] = {
            (byte) 0x96, (byte) 0xa4, (byte) 0x92, (byte) 0x9f, (byte) 0x8c, (byte) 0x95, (byte) 0xf4, (byte) 0xd4, (byte) 0xa8, (byte) 0x95, (byte) 0xad, (byte) 0xac, (byte) 0x92, (byte) 0x8f, (byte) 0x8a, (byte) 0x8f
    };
}
