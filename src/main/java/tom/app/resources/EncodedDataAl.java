package tom.app.resources;

/**
 * blobA and blobB are identical, so both loaders open the same asset.
 */
public class EncodedDataAl
{
    public static final byte[] blobA = new byte[] 
    { -73, -92, 21 };
    
    public static final byte[] blobB = new byte[] 
    { -73, -92, 21 };
    
    public static final byte[] blobC = new byte[] 
    { -68, -18, 17, 85, -115, -122, -96 };
}
