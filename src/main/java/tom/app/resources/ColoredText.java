package tom.app.resources;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class ColoredText
{
	/**
	 * startIndex and endIndex must satisfy 0 <= start <= end <= inText.length().
	 */
	public static SpannableStringBuilder colorSpan( 
			final String inText,
			final int color,
			final int startIndex,
			final int endIndex )
	{
		SpannableStringBuilder result = new SpannableStringBuilder( inText );
		ForegroundColorSpan colorSpan = new ForegroundColorSpan( color );
		
		// With EXCLUSIVE_INCLUSIVE, text inserted at the end takes the color and text inserted at
		// the start does not.
		result.setSpan( colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
		
		return result;
	}
}
