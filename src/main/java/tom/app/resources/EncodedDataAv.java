package tom.app.resources;

/**
 * blobC and blobD are identical, and blobB shares its first seven bytes with them.
 */
public class EncodedDataAv
{
    public static final byte[] blobA = new byte[] 
    { -65, -79, 3, 36, -124, -126, -89, 74, -96, 3, -69, -78, 44, 24, -103 };
    
    public static final byte[] blobB = new byte[] 
    { -74, -75, 7, 11, -45, -56, -5, 74, -92, 22, -88, -92, 1, 85, -112, -114, -73, 81, -76, 5, -70, -17, 16, 20, -124 };
    
    public static final byte[] blobC = new byte[] 
    { -74, -75, 7, 11, -45, -56, -5, 8, -8, 86, -16, -16, 69, 67, -57, -42, -6, 11, -13, 87, -28, -7, 67, 67, -39 };
    
    public static final byte[] blobD = new byte[] 
    { -74, -75, 7, 11, -45, -56, -5, 8, -8, 86, -16, -16, 69, 67, -57, -42, -6, 11, -13, 87, -28, -7, 67, 67, -39 };
}
