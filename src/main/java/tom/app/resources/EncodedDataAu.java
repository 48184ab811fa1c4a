package tom.app.resources;

/**
 * Three public byte arrays of different lengths; their elements are still mutable.
 */
public class EncodedDataAu
{
    public static final byte[] blobA = new byte[] 
    { -15, -91, 28, 12, -121, -117, -69, 88, -91, 75, -67, -79 };
    
    public static final byte[] blobB = new byte[] 
    { -22, -9, 67, 75, -39, -41, -27, 11, -14, 80, -21, -9, 68, 67, -48 };
    
    public static final byte[] blobC = new byte[] 
    { -87, -74, 4, 85, -112, -114, -73, 81, -76, 5, -70, -17, 16, 20, -124 };
}
