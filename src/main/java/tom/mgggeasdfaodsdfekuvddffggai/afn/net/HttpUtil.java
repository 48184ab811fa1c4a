/*
 * Scales a bitmap to exactly the given width and height, with filtering on.
 */
package tom.mgggeasdfaodsdfekuvddffggai.afn.net;

import android.graphics.Bitmap;

public class HttpUtil
{
	public static Bitmap scaleBitmap( final Bitmap bitmap, final int width, final int height )
	{
		return Bitmap.createScaledBitmap( bitmap, width, height, true );
	}
}
