package tom.app.resources;

/**
 * Prefix StringObfuscator puts before every item.
 */
public class ByteData28
{
    public static final byte[] blobA = new byte[] 
    { -94, -81 };
}
