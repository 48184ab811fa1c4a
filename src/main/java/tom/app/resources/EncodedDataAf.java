package tom.app.resources;

/**
 * The two arrays have different lengths and different contents.
 */
public class EncodedDataAf
{
    public static final byte[] blobA = new byte[] 
    { 54, 75, -15, -100, 83, 65, 51, -112, 123, -115, 73, 117, -100, -57, 101, 0, 90, -119, 36, -8, 118, 36, -35, -14, 1, 68, 81, 25 };
    
    public static final byte[] blobB = new byte[] 
    { 57, 124, -30, -100, 82, 123, 49, -123, 67, -127, 102, 121, -100, -57, 101, 2, 94, -103, 41, -39, 99, 38, -56, -13, 15, 74, 118 };
}
