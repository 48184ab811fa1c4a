package tom.app.resources;

/**
 * Three public byte arrays of different lengths; their elements are still mutable.
 */
public class EncodedDataAt
{
    public static final byte[] blobA = new byte[] 
    { -72, -88, 31, 30, -74, -119, -75, 84, -92 };
    
    public static final byte[] blobB = new byte[] 
    { -70, -82, 4, 21, -123, -120, -75, 93, -98, 9, -79, -91, 22 };
    
    public static final byte[] blobC = new byte[] 
    { -69, -107, 18, 28 };
}
