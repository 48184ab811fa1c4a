package tom.app.resources;

/**
 * blobB has the same bytes as EncodedDataAr.blobB, and blobA is a prefix of EncodedDataAb.blobB.
 */
public class EncodedDataAg
{
    public static final byte[] blobA = new byte[] 
    { -15, -91, 18, 15, -120, -56, -80, 88, -75, 5 };
    
    public static final byte[] blobB = new byte[] 
    { -77, -92, 0, 8, -120, -128, -79 };
    
    public static final byte[] blobC = new byte[] 
    { -83, -87, 28, 9, -99, -124, -95, 77 };
    
    public static final byte[] blobD = new byte[] 
    { -73, -78, 55, 20, -98, -119, -72, 86, -96, 0, -73, -81, 20 };
}
