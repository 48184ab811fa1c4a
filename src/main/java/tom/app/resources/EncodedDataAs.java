package tom.app.resources;

/**
 * A single public byte array; its elements are still mutable.
 */
public class EncodedDataAs
{
    public static final byte[] blobA = new byte[] 
    { 57, 124, -30, -100, 82, 123, 49, -123, 67, -127, 102, 121, -100, -57, 101, 2, 94, -103, 41, -39, 99, 39, -23, -7, 12, 102, 72 };
}
