package tom.app.resources;

/**
 * Start of the message NinePatchChunk throws for a bad div count.
 */
public class ByteData33
{
    public static final byte[] blobA = new byte[] 
    { -74, -81, -123, -102, -123, -114, -80, -71, -91, -115, -88, -31, -112, -108, -100, -119, -96, -125, -31 };
}
