package tom.app.resources;

/**
 * Both arrays are empty and decode to empty output.
 */
public class EncodedDataAe
{
    public static final byte[] blobA = new byte[] 
    {  };
    
    public static final byte[] blobB = new byte[] 
    {  };
}
