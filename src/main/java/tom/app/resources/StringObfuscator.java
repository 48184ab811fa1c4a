package tom.app.resources;

public class StringObfuscator
{
	/**
	 * Each output item is a decoded prefix followed by the sum of two signed bytes, so values
	 * range from -256 to 254.
	 */
	public static String obfuscateString( final String str )
	{
		final byte[] bytes      = str.getBytes();
		final byte[] seedBytes  = StringConstants.obfuscationSeed.getBytes();
		final StringBuilder sb  = new StringBuilder();
		
		for (int i=0;i<bytes.length;++i)
		{
			// The seed repeats cyclically when str is longer than the seed.
			final int offset = bytes[i] + seedBytes[i % seedBytes.length];
			sb.append( XorStringDecoder.decodeString( ByteData28.blobA ) + offset );
		}
		
		return sb.toString();
	}
}
