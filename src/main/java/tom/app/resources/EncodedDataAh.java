package tom.app.resources;

/**
 * Short public byte arrays; their elements are still mutable.
 */
public class EncodedDataAh
{
    public static final byte[] blobA = new byte[] 
    { -83, -31, 1, 91, -56, -57 };
    
    public static final byte[] blobB = new byte[] 
    { -73, -75, 23 };
    
    public static final byte[] blobC = new byte[] 
    { -84, -88, 7, 31 };
}
