package tom.app.resources;

/**
 * Public constant byte arrays; their elements are still mutable.
 */
public class EncodedDataAc
{
    public static final byte[] blobA = new byte[] 
    { -121, -126, 59, 55, -60, -82, -112 };
    
    public static final byte[] blobB = new byte[] 
    { -88, -90, 3, 36, -128, -125 };
}
