package tom.app.resources;

/**
 * A single public byte array; its elements are still mutable.
 */
public class EncodedDataAk
{
    public static final byte[] blobA = new byte[] 
    { -84, -92, 16, 20, -124, -118, -79, 87, -91, 59, -70, -82, 4, 21, -123, -120, -75, 93, -96, 20, -82, -78 };
}
