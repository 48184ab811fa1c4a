package tom.app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The packed asset is placeholder art: slice 1 is a 16 x 16 square, slice 36 a 48 x 48 shape and
 * slice 2 a 32 x 24 nine-patch with padding 3, 5, 2, 4 (left, right, top, bottom).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packedImages() {
        // Every id from 1 to 90 must decode to a bitmap.
        for (int id = 1; id <= 90; id++)
            assertNotNull("id " + id, ResourceBitmaps.loadBitmap(context, id));
        assertEquals(302, ResourceBitmaps.loadRawBytes(context, 1).length);

        // drawables target density 160 * 160 / 240 = 106, so 16 pixels show as 11
        assertEquals(11, ResourceBitmaps.loadDrawable(context, 1).getIntrinsicWidth());
        // toDrawable reports the bitmap's own 16 pixels, unlike loadDrawable, which reports 11.
        assertEquals(16, ResourceBitmaps.toDrawable(ResourceBitmaps.loadBitmap(context, 1)).getIntrinsicWidth());
        // This fits the same target density: 30 * 106 / 160 = 19.875, which rounds to 20.
        assertEquals(20, ResourceBitmaps.loadProcessedDrawable(context, 3, 30, 15).getIntrinsicWidth());

        Bitmap base = ResourceBitmaps.loadBitmap(context, 36);
        Bitmap overlay = ResourceBitmaps.loadBitmap(context, 1);
        Bitmap result = ResourceBitmaps.overlayBitmap(base, overlay);
        // x = 48 - 16 - 8, y = 16 / 3
        assertEquals(overlay.getPixel(0, 0), result.getPixel(24, 5));
        // The pixel just left of x = 24 keeps the base colour, so the overlay starts exactly at
        // column 24.
        assertEquals(base.getPixel(23, 5), result.getPixel(23, 5));
        // A null base gives null rather than an exception.
        assertNull(ResourceBitmaps.overlayBitmap(null, overlay));
    }

    @Test
    public void ninePatch() {
        NinePatchDrawable drawable = ResourceBitmaps.loadNinePatch(context, 2);
        Rect padding = new Rect();
        drawable.getPadding(padding);
        // Each chunk value is scaled by 106 / 160 and rounded: 3 becomes 2, 2 becomes 1, 5 becomes
        // 3 and 4 becomes 3, in the order left, top, right, bottom.
        assertEquals(new Rect(2, 1, 3, 3), padding);
        NinePatchChunk chunk = NinePatchChunk.parse(ResourceBitmaps.loadBitmap(context, 2).getNinePatchChunk());
        assertEquals(new Rect(3, 2, 5, 4), chunk.padding);
        // Image 1 has no nine-patch chunk, so no drawable is built.
        assertNull(ResourceBitmaps.loadNinePatch(context, 1));

        // A chunk of 32 zero bytes parses to null.
        assertNull(NinePatchChunk.parse(new byte[32]));
        try {
            // The second byte, 3, is the rejected count, and the message ends with it.
            NinePatchChunk.parse(new byte[]{1, 3, 2, 9});
            fail();
        } catch (RuntimeException e) {
            assertEquals(XorStringDecoder.decodeString(ByteData33.blobA) + 3, e.getMessage());
        }
    }

    @Test
    public void colorSpan() {
        SpannableStringBuilder text = ColoredText.colorSpan("coloured", Color.RED, 2, 5);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
        // With this flag, text inserted at the span's end extends the span, while text inserted at
        // its start does not.
        assertEquals(Spanned.SPAN_EXCLUSIVE_INCLUSIVE, text.getSpanFlags(spans[0]));
    }

    @Test
    public void obfuscateString() {
        // Each character becomes the prefix followed by the decimal sum of its code and the
        // matching seed byte. With a seed byte of 5, for example, 'a' (97) would become the prefix
        // and then 102.
        String prefix = XorStringDecoder.decodeString(ByteData28.blobA);
        // getBytes uses the platform's default charset.
        byte[] seed = StringConstants.obfuscationSeed.getBytes();
        assertEquals(prefix + ('a' + seed[0]) + prefix + ('b' + seed[1]), StringObfuscator.obfuscateString("ab"));
    }
}
