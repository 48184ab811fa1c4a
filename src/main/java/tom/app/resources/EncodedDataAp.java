package tom.app.resources;

/**
 * blobC is empty; blobA and blobD are single bytes.
 */
public class EncodedDataAp
{
    public static final byte[] blobA = new byte[] 
    { -14 };
    
    public static final byte[] blobB = new byte[] 
    { -84, -92, 4, 9, -128, -109, -79, 120, -91, 23, -115, -75, 18, 15, -116, -57, -7, 20, -1 };
    
    public static final byte[] blobC = new byte[] 
    {  };
    
    public static final byte[] blobD = new byte[] 
    { -27 };
}
