package tom.app.resources;

import java.io.UnsupportedEncodingException;

public class XorStringDecoder
{
    private static int[] xorKey = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    
    /**
     * Returns null for null input; otherwise returns a new array and leaves the input unchanged.
     */
    public static byte[] xorDecode( final byte[] encodedData )
    {
        byte[] result = encodedData;
        
        if (result != null)
        {
            result = new byte[encodedData.length];
            
            for (int i=0;i<encodedData.length;++i)
                result[i] = (byte)(encodedData[i] ^ xorKey[i % xorKey.length]);
        }
        
        return result;
    }

    /**
     * Returns an empty string if UTF-8 decoding throws.
     */
    public static String decodeString( final byte[] encodedData )
    {
        String result = new String();
        byte[] decodedData = xorDecode(encodedData);
        
        try
        {
            result = new String(decodedData, "UTF-8");
        } 
        catch (final UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    	
    	return result;
    }
}
