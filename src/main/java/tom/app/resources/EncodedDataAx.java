package tom.app.resources;

/**
 * blobA and blobB share their first five bytes.
 */
public class EncodedDataAx
{
    public static final byte[] blobA = new byte[] 
    { -89, -96, 29, 28, -55, -122, -90, 75, -96, 29, -2, -78, 26, 1, -116, -57, -67, 74, -31 };
    
    public static final byte[] blobB = new byte[] 
    { -89, -96, 29, 28, -55, -125, -75, 77, -96, 37, -84, -77, 18, 2, -55, -108, -67, 67, -92, 68, -73, -78, 83 };
    
    public static final byte[] blobC = new byte[] 
    { -15, -18, 92, 26, -121, -125, -12, 77, -87, 1, -2, -88, 29, 31, -116, -97, -12, 80, -78, 68 };
}
