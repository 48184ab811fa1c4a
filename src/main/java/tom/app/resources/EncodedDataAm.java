package tom.app.resources;

/**
 * blobA is empty; only blobB carries any bytes.
 */
public class EncodedDataAm
{
    public static final byte[] blobA = new byte[] 
    {  };
    
    public static final byte[] blobB = new byte[] 
    { -73, -81, 0, 15, -120, -117, -72, 109, -88, 9, -69 };
}
