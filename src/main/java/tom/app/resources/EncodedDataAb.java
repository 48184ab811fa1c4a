package tom.app.resources;

/**
 * The public final arrays can still have their elements changed by any caller.
 */
public class EncodedDataAb
{
    public static final byte[] blobA = new byte[] 
    { -16, -96, 3, 16 };
    
    /**
     * Its first ten bytes match EncodedDataAg.blobA.
     */
    public static final byte[] blobB = new byte[] 
    { -15, -91, 18, 15, -120, -56, -80, 88, -75, 5, -15 };
    
    public static final byte[] blobC = new byte[] 
    { -67, -87, 30, 20, -115, -57, -29, 14, -10, 68 };
    
    public static final byte[] blobD = new byte[] 
    { -67, -82, 29, 15, -116, -119, -96, 3, -18, 75, -70, -82, 4, 21, -123, -120, -75, 93, -78, 75, -70, -82, 4, 21, -123, -120, -75, 93 };
    
    public static final byte[] blobE = new byte[] 
    { 57, 67, -54, -98, 110, 92, 50, -80, 82, -127, 98, 65 };
    
    public static final byte[] blobF = new byte[] 
    { 57, 67, -54, -98, 110, 92, 49, -105, 72, -116, 125, 68, -100, -57, 101, 0, 127, -78, 36, -23, 109, 36, -29, -44, 12, 109, 124 };
    
    public static final byte[] blobG = new byte[] 
    { 56, 108, -48, -98, 117, 79, 49, -77, 97, -116, 99, 124, -101, -50, 109, 1, 110, -87 };
    
    public static final byte[] blobH = new byte[] 
    { 59, 75, -45, -109, 84, 90, 60, -116, 69, -126, 100, 81, -105, -61, 68, -55, -6 };
    
    public static final byte[] blobI = new byte[] 
    { 57, 122, -44, -100, 82, 74, 49, -77, 97, -116, 99, 124, 83 };
}
