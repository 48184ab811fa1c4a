package tom.app.resources;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the serialized nine-patch layout: four count bytes, 8 skipped bytes, four padding ints, 4
 * skipped bytes, then the div and color arrays.
 */
public class NinePatchChunk 
{
	public Rect padding = new Rect();
	public int[] xDivs;
	public int[] yDivs;
	public int[] colors;
	
	public static NinePatchChunk parse(byte[] chunk) 
	{
		// The chunk is stored in the device's native byte order.
		ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());

		// A zero first byte means there is no chunk, and the method returns null.
		if (buffer.get() == 0) 
			return null;

		NinePatchChunk result = new NinePatchChunk();
		result.xDivs = new int[buffer.get()];
		result.yDivs = new int[buffer.get()];
		result.colors = new int[buffer.get()];

		checkDivCount(result.xDivs.length);
		checkDivCount(result.yDivs.length);

		// skip 8 bytes
		buffer.getInt();
		buffer.getInt();

		result.padding.left = buffer.getInt();
		result.padding.right = buffer.getInt();
		result.padding.top = buffer.getInt();
		result.padding.bottom = buffer.getInt();

		// skip 4 bytes
		buffer.getInt();

		readInts(result.xDivs, buffer);
		readInts(result.yDivs, buffer);
		readInts(result.colors, buffer);

		return result;
	}
	
	private static void readInts(int[] values, ByteBuffer buffer) 
	{
		for (int i=0; i<values.length; ++i)
			values[i] = buffer.getInt();
	}

	/**
	 * Divs come in start/end pairs, so the count must be nonzero and even.
	 */
	private static void checkDivCount(int length) 
	{
		if (length == 0 || (length & 0x01) != 0)
			throw new RuntimeException( XorStringDecoder.decodeString( ByteData33.blobA ) + length);
	}
}
