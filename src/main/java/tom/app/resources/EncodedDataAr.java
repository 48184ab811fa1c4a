package tom.app.resources;

/**
 * blobB has the same bytes as EncodedDataAg.blobB.
 */
public class EncodedDataAr
{
    public static final byte[] blobA = new byte[] 
    { 59, 111, -6, -109, 74, 98, 49, -105, 77, -126, 86, 81 };
    
    public static final byte[] blobB = new byte[] 
    { -77, -92, 0, 8, -120, -128, -79 };
}
