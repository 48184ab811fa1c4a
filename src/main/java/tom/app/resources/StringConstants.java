package tom.app.resources;

public class StringConstants
{
	public static final String headerMismatchMessage = XorStringDecoder.decodeString( EncodedDataAd.blobA );

	public static final String sizeMismatchMessage = XorStringDecoder.decodeString( EncodedDataAk.blobA );

	/**
	 * Seed of StringObfuscator.obfuscateString.
	 */
	public static final String obfuscationSeed = XorStringDecoder.decodeString( EncodedDataAu.blobB );
}
