package tom.app.resources;

/**
 * blobA is a single byte; blobB is longer and separate.
 */
public class EncodedDataAj
{
    public static final byte[] blobA = new byte[] 
    { -5 };
    
    public static final byte[] blobB = new byte[] 
    { -89, -96, 29, 28, -55, -109, -79, 84, -79, 68, -70, -96, 7, 26, -88, -107, -90, 88, -72, 68, -83, -88, 9, 30, -58, -56 };
}
