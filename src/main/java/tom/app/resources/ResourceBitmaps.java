package tom.app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import tom.mgggeasdfaodsdfekuvddffggai.afn.net.HttpUtil;

/**
 * Decodes packed images from one asset into memory once, and keeps per-id soft caches of the
 * results.
 */
public class ResourceBitmaps
{
	private static int cachedDensity;
	/**
	 * Soft references let the GC drop cached bitmaps under memory pressure, so a hit can still
	 * yield null and force a fresh decode.
	 */
	private static Map<Integer, SoftReference<Bitmap>> bitmapCacheMap = new HashMap<>();
	/**
	 * Shared by loadDrawable and loadProcessedDrawable, so whichever runs first for an id decides
	 * the size every later caller gets.
	 */
	private static Map<Integer, SoftReference<Drawable>> drawableCacheMap = new HashMap<>();
	
	// End offsets of the resources packed into one asset; resource i spans [chunkIndexes[i - 1], chunkIndexes[i])
	private final static int[] chunkIndexes = { 0, 302, 1718, 3137, 4555, 6629, 10354, 10654, 11835, 15455, 15885,    
		16412, 25806, 26178, 26545, 27629, 31404, 32803, 37168, 41108, 42384, 
		43411, 49458, 50484, 50888, 51268, 55051, 59018, 59967, 60636, 61084, 
		61515, 61668, 62293, 71684, 73718, 92768, 111707, 112400, 113091, 115646, 117441, 
		117775, 121380, 122828, 124259, 125662, 126673, 127786, 128869, 130026, 132238, 
		136683, 138301, 139482, 140575, 145042, 149426, 150739, 151863, 153836, 154983, 
		159218, 159718, 160166, 160791, 162042, 163373, 164653, 165906, 167534, 168918,
		170252, 172049, 174016, 177483, 177619, 187010, 191493, 204498, 217542, 229382,
		241353, 260034, 280788, 292464, 301371, 331268, 351680, 368173, 381670 };
	/**
	 * Filled by whichever of loadRawBytes or decodeBitmap runs first; both then slice the same
	 * buffer.
	 */
	private static byte[] rawData = null;

	/**
	 * Returns the cached bitmap while it is still reachable, otherwise decodes it again and
	 * re-caches it; a failed decode is not cached.
	 */
	public static Bitmap loadBitmap( final Context context, final int resourceId )
	{
		Bitmap result = null;
		
		if (bitmapCacheMap.containsKey(resourceId))
		{
			result = bitmapCacheMap.get(resourceId).get();
			
			if (result != null)
				return result;
		}
		
		result = decodeBitmap(context, resourceId);
		
		if (result != null)
			bitmapCacheMap.put(resourceId, new SoftReference<Bitmap>(result));
		
		return result;
	}

	/**
	 * Returns null when the base bitmap is null; bitmapOverlay must then be non-null.
	 */
	public static Bitmap overlayBitmap(
			final Bitmap bitmap, 
			final Bitmap bitmapOverlay )
	{
		Bitmap result = null;
		
		if (bitmap != null)
		{
			int bitmapWidth = bitmap.getWidth();
			int bitmapHeight = bitmap.getHeight();

			int bitmapOverlayWidth = bitmapOverlay.getWidth();
			int bitmapOverlayHeight = bitmapOverlay.getHeight();
		    
			result = Bitmap.createBitmap( bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888 );
		    Canvas bitmapCanvas = new Canvas( result );
		    
		    bitmapCanvas.drawBitmap( bitmap, 0, 0, null );
		    
		    // Puts the overlay one and a half widths in from the right edge, e.g. base 100 and
		    // overlay 20 give x = 70, and overlay height 20 gives y = 6.
		    int x = bitmapWidth - bitmapOverlayWidth - bitmapOverlayWidth / 2;
		    int y = bitmapOverlayHeight / 3;
		    
		    bitmapCanvas.drawBitmap( bitmapOverlay, x, y, null );
		    bitmapCanvas.save( Canvas.ALL_SAVE_FLAG );
		    bitmapCanvas.restore();
		}
	    
		return result;
	}
	
	/**
	 * The width and height apply only on the first load of an id; later calls return the cached
	 * drawable at its old size.
	 */
	public static Drawable loadProcessedDrawable( final Context context,
                                               final int resourceId, 
                                               final int width,
                                               final int height )
	{
		Drawable result = null;
		
		if (drawableCacheMap.containsKey(resourceId))
		{
			result = drawableCacheMap.get(resourceId).get();
			
			if (result != null)
				return result;
		}
		
		Bitmap bitmap = decodeBitmap(context, resourceId);
		
		if (bitmap == null)
			result = null;
		else
		{
			Bitmap scaledBitmap = HttpUtil.scaleBitmap(bitmap, width, height);	
            result = toScaledDrawable(context, scaledBitmap);
    			
            drawableCacheMap.put(resourceId, new SoftReference<Drawable>(result)); 
		}
		
		return result;
	}

	public static Drawable toScaledDrawable( Context context, Bitmap bitmap )
	{
		// The display density is read once and reused for the whole process.
		if (cachedDensity == 0)
		{
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager windowService = 
				(WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
			windowService.getDefaultDisplay().getMetrics( dm );
			cachedDensity = dm.densityDpi;
		}
		
		BitmapDrawable result = new BitmapDrawable( bitmap );
		// target density grows with the square of the screen density
		float densityScale = cachedDensity * 1f / DisplayMetrics.DENSITY_HIGH;
		result.setTargetDensity( (int)(cachedDensity * densityScale) );
		
		return result;
	}
	
	public static Drawable toDrawable( Bitmap bitmap )
    {
		return new BitmapDrawable( bitmap );
    }

    /**
     * rawResourceId must be between 1 and chunkIndexes.length - 1; 0 would read chunkIndexes[-1]
     * and throw.
     */
    public static byte[] loadRawBytes( final Context context, final int rawResourceId )
    {
		byte[] result = null;

		if (rawData == null)
		{
			InputStream in = null;

			try
			{
				in = context.getAssets().open( XorStringDecoder.decodeString( EncodedDataAl.blobA ) );

				// The buffer size is the last end offset, i.e. the total length of all packed
				// resources.
				byte[] packed = new byte[chunkIndexes[chunkIndexes.length - 1]];
				new DataInputStream( in ).readFully( packed );

				// rawData is set only once the whole asset is read and decoded
				rawData = XorStringDecoder.xorDecode( packed );
			}
			catch (final OutOfMemoryError e)
			{
				if (Logger.debugEnabled)
					e.printStackTrace();

				System.gc();
				return result;
			}
			catch (final IOException e)
			{
				return result;
			}
			finally
			{
				try
				{
					if (in != null)
						in.close();
				}
				catch (final IOException e)
				{
					if (Logger.debugEnabled)
						e.printStackTrace();
				}
			}
		}

		// The slice length is the end offset minus the previous one, e.g. id 1 gives 302 bytes.
		result = new byte[chunkIndexes[rawResourceId] - chunkIndexes[rawResourceId - 1]];

		for (int i=0;i<result.length;++i)
			result[i] = rawData[chunkIndexes[rawResourceId - 1] + i];

		return result;
    }

    /**
     * resourceId has the same 1-based range as in loadRawBytes; returns null if the asset cannot
     * be read or the bytes do not decode.
     */
    public static Bitmap decodeBitmap( final Context context, final int resourceId )
    {
		Bitmap result = null;

		if (rawData == null)
		{
			InputStream in = null;

			try
			{
				in = context.getAssets().open( XorStringDecoder.decodeString( EncodedDataAl.blobB ) );

				byte[] packed = new byte[chunkIndexes[chunkIndexes.length - 1]];
				new DataInputStream( in ).readFully( packed );

				// rawData is set only once the whole asset is read and decoded
				rawData = XorStringDecoder.xorDecode( packed );
			}
			catch (final OutOfMemoryError e)
			{
				if (Logger.debugEnabled)
					e.printStackTrace();

				System.gc();
				return result;
			}
			catch (final IOException e)
			{
				return result;
			}
			finally
			{
				try
				{
					if (in != null)
						in.close();
				}
				catch (final IOException e)
				{
					if (Logger.debugEnabled)
						e.printStackTrace();
				}
			}
		}

		result = BitmapFactory.decodeByteArray( rawData, chunkIndexes[resourceId - 1], chunkIndexes[resourceId] - chunkIndexes[resourceId - 1] );

		return result;
    }
    
    public static Drawable loadDrawable( final Context context, final int resourceId )
    {
		Drawable result = null;
		
		if (drawableCacheMap.containsKey(resourceId))
		{
			result = drawableCacheMap.get(resourceId).get();
			
			if (result != null)
				return result;
		}
		
		Bitmap bitmap = decodeBitmap(context, resourceId);
		
		if (bitmap == null)
			result = null;
		else
		{
            result = toScaledDrawable(context, bitmap);
    			
            drawableCacheMap.put(resourceId, new SoftReference<Drawable>(result)); 
		}
		
		return result;
    }

    /**
     * Parse a nine-patch bitmap.
     * 
     * @param context Context used to load the bitmap and read the display metrics.
     * @param resId The image resource id of the bitmap.
     * @return The processed NinePatch drawable, or null if the bitmap has no nine-patch chunk or loading fails.
     */
    @SuppressWarnings("deprecation")
	public static NinePatchDrawable loadNinePatch(Context context, int resId)
    {
        NinePatchDrawable d = null;
        try {
        	
        	// A null bitmap throws here; the catch below turns that into a null result.
        	Bitmap bitmap = loadBitmap( context, resId );
			
        	byte[] np = bitmap.getNinePatchChunk();

            if (!NinePatch.isNinePatchChunk(np)) {
                np = null;
            }

            if (np != null) {
            	Rect padding = new Rect();
                NinePatchChunk chunk = NinePatchChunk.parse(np);
                d = new NinePatchDrawable(bitmap, np, chunk.padding, null);
                d.getPadding(padding);
                
                if (cachedDensity == 0)
        		{
        			DisplayMetrics dm = new DisplayMetrics();
        			WindowManager windowService = 
        				(WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
        			windowService.getDefaultDisplay().getMetrics( dm );
        			cachedDensity = dm.densityDpi;
        		}
        		
        		float densityScale = cachedDensity * 1f / DisplayMetrics.DENSITY_HIGH;
        		d.setTargetDensity( (int)(cachedDensity * densityScale) );
            }
          
        } catch (Exception e) {
            e.printStackTrace();
            d = null;
        }
 
        return d;
    }
}
