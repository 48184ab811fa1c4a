package tom.app.resources;

/**
 * blobB is empty; blobA and blobC carry the bytes.
 */
public class EncodedDataAo
{
    public static final byte[] blobA = new byte[] 
    { -80, -92, 11, 15, -74, -118, -79, 74, -78, 5, -71, -92 };
    
    public static final byte[] blobB = new byte[] 
    {  };
    
    public static final byte[] blobC = new byte[] 
    { -104, -83, 28, 26, -99, -114, -70, 94 };
}
