package tom.app.resources;

/**
 * blobA and blobB differ only in their first byte.
 */
public class EncodedDataAi
{
    public static final byte[] blobA = new byte[] 
    { -67, -84, 4, 26, -103 };
    
    public static final byte[] blobB = new byte[] 
    { -19, -90, 4, 26, -103 };
    
    public static final byte[] blobC = new byte[] 
    { -85, -81, 26, 12, -120, -105 };
}
