/*
 * Holds byte arrays, several of which DownloadTask passes to XorStringDecoder.decodeString to get
 * log text, request and response header names and values, the temporary file suffix and the file
 * open mode.
 */
package app.download;

public class ByteTableI {

    /**
     * Prefix of the log line that initRequest writes, followed by the checksum, when mode is 1.
     */
    public static final byte part1[] = {
            (byte) 0xaa, (byte) 0xa0, (byte) 0x0, (byte) 0x10, (byte) 0xc9, (byte) 0x2, (byte) 0x69, (byte) 0xaa, (byte) 0x24, (byte) 0xed, (byte) 0x53, (byte) 0x26, (byte) 0xce, (byte) 0xea, (byte) 0xe, (byte) 0x5c, (byte) 0x48, (byte) 0xde, (byte) 0x4b, (byte) 0xd2, (byte) 0x38, (byte) 0x41, (byte) 0xf2
    };

    /**
     * Header name initRequest adds in mode 0, with part3 as its value.
     */
    public static final byte part2[] = {
            (byte) 0x8c, (byte) 0xa0, (byte) 0x1d, (byte) 0x1c, (byte) 0x8c
    };

    public static final byte part3[] = {
            (byte) 0xbc, (byte) 0xb8, (byte) 0x7, (byte) 0x1e, (byte) 0x9a, (byte) 0xda, (byte) 0xe4, (byte) 0x14
    };

    /**
     * Suffix added to the target path to name the temporary file; it must keep the same bytes as
     * ByteTableM.part2, which getFileSize uses to find that file.
     */
    public static final byte part4[] = {
            (byte) 0xf0, (byte) 0xb5, (byte) 0x1e, (byte) 0xb
    };

    /**
     * Open mode for the temporary RandomAccessFile; a value the constructor rejects throws
     * IllegalArgumentException, which writeStream retries.
     */
    public static final byte part5[] = {
            (byte) 0xac, (byte) 0xb6
    };

    public static final byte part6[] = {
            (byte) 0xb8, (byte) 0xa8, (byte) 0x1f, (byte) 0x1e, (byte) 0x8f, (byte) 0x8b, (byte) 0xb5, (byte) 0x5e
    };

    public static final byte part7[] = {
            (byte) 0xaa, (byte) 0xb3, (byte) 0x6, (byte) 0x1e
    };

    /**
     * Expected value for a resume; writeStream compares it case-insensitively with the header
     * named by part9.
     */
    public static final byte part8[] = {
            (byte) 0xbc, (byte) 0xb8, (byte) 0x7, (byte) 0x1e, (byte) 0x9a
    };

    public static final byte part9[] = {
            (byte) 0x9f, (byte) 0xa2, (byte) 0x10, (byte) 0x1e, (byte) 0x99, (byte) 0x93, (byte) 0xf9, (byte) 0x6b, (byte) 0xa0, (byte) 0xa, (byte) 0xb9, (byte) 0xa4, (byte) 0x0
    };

    public static final byte part10[] = {
            (byte) 0x9b, (byte) 0x95, (byte) 0x12, (byte) 0x1c
    };

    /**
     * Response header that writeStream reads to get the range start; same bytes as
     * ByteTableH.part1.
     */
    public static final byte part11[] = {
            (byte) 0x9d, (byte) 0xae, (byte) 0x1d, (byte) 0xf, (byte) 0x8c, (byte) 0x89, (byte) 0xa0, (byte) 0x14, (byte) 0x93, (byte) 0x5, (byte) 0xb0, (byte) 0xa6, (byte) 0x16
    };

    /**
     * Separator passed to String.split, so its decoded text is read as a regular expression.
     */
    public static final byte part12[] = {
            (byte) 0x85, (byte) 0xec, (byte) 0x5c, (byte) 0x26
    };

    public static final byte part13[] = {
            (byte) 0x38, (byte) 0x5d, (byte) 0xfe, (byte) 0x9e, (byte) 0x63, (byte) 0x46, (byte) 0x31, (byte) 0xa0, (byte) 0x69, (byte) 0x80, (byte) 0x66, (byte) 0x6c, (byte) 0x95, (byte) 0xed, (byte) 0x6e, (byte) 0x3, (byte) 0x6f, (byte) 0x8f, (byte) 0xa4, (byte) 0x30, (byte) 0xbf, (byte) 0xa6, (byte) 0x96, (byte) 0xf4, (byte) 0x78, (byte) 0x0, (byte) 0x40, (byte) 0xa6, (byte) 0x24, (byte) 0xeb, (byte) 0x46, (byte) 0x24, (byte) 0xff, (byte) 0xed, (byte) 0x6, (byte) 0x5b, (byte) 0x58, (byte) 0xd0, (byte) 0x46, (byte) 0xe9, (byte) 0x38, (byte) 0x57, (byte) 0xc3, (byte) 0x9f, (byte) 0x51, (byte) 0x6c, (byte) 0x3c, (byte) 0x84, (byte) 0x7c, (byte) 0x45
    };

}
