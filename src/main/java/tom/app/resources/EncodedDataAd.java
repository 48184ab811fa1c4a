package tom.app.resources;

/**
 * A single public byte array; its elements are still mutable.
 */
public class EncodedDataAd
{
    public static final byte[] blobA = new byte[] 
    { -65, -79, 3, 23, -128, -124, -75, 77, -88, 11, -80, -18, 5, 21, -115, -55, -75, 87, -91, 22, -79, -88, 23, 85, -103, -122, -73, 82, -96, 3, -69, -20, 18, 9, -118, -113, -67, 79, -92 };
}
