package tom.app.resources;

import android.util.Log;

public class Logger
{
	/**
	 * Guards the optional debug output in DownloadTask and ResourceBitmaps.
	 */
	public static boolean debugEnabled = false;

	public static void logDebug( final String message )
	{
		Log.d( Logger.class.getSimpleName(), message );
	}
}
