/*
 * Decoded prefix of the header value that initRequest builds around the file size in mode 1.
 */
package app.download;

public class ByteTableN {

    public static final byte part1[] = {
            (byte) 0xbc, (byte) 0xb8, (byte) 0x7, (byte) 0x1e, (byte) 0x9a, (byte) 0xda
    };

}
