package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tom.app.resources.ColoredText;
import tom.app.resources.ResourceBitmaps;
import tom.app.resources.StringObfuscator;

/**
 * The example that starts this code, with Robolectric as its Android host; the default test run
 * leaves it out. See the README:
 * mvn -q test -Dtest=Example -Durl=URL -Dfile=PATH [-Dmode=1] [-Did=36 -Doverlay=1 -DninePatch=2 -Dtext=TEXT]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The manager needs its context before the task below is created.
        CacheManager.getInstance().context = context;

        // mode falls back to 0 when -Dmode is missing or not an integer. Without -Dfile, new
        // File(null) throws a NullPointerException.
        DownloadTask task = new DownloadTask(System.getProperty("url"), new File(System.getProperty("file")),
                Integer.getInteger("mode", 0));
        // The latch is counted down on state 4 or 5. The await below has no timeout, so a task
        // that never ends blocks the run.
        CountDownLatch ended = new CountDownLatch(1);
        task.setListener(new RecordCallback() {
            @Override
            public void onTimeChanged(DownloadTask task, int bytesRead) {
                // bytesRead is the size of the last buffer; getDownloadedBytes is the running
                // total.
                System.out.println("progress " + bytesRead + ", " + task.getDownloadedBytes() + " of " + task.getTotalBytes());
            }

            @Override
            public void onStatusChanged(DownloadTask task, int state) {
                System.out.println("status " + state);
                if (state == 4 || state == 5)
                    ended.countDown();
            }
        });
        task.resume();
        ended.await();

        int id = Integer.getInteger("id", 36);
        Bitmap bitmap = ResourceBitmaps.loadBitmap(context, id);
        System.out.println("bitmap " + id + ": " + bitmap.getWidth() + " x " + bitmap.getHeight());
        print("drawable", ResourceBitmaps.toScaledDrawable(context, bitmap));
        // Asks for twice the loaded bitmap's size in each dimension.
        print("scaled drawable", ResourceBitmaps.loadProcessedDrawable(context, id, 2 * bitmap.getWidth(), 2 * bitmap.getHeight()));
        // Draws image 1, or the -Doverlay id, onto the base bitmap.
        Bitmap overlay = ResourceBitmaps.overlayBitmap(bitmap, ResourceBitmaps.loadBitmap(context, Integer.getInteger("overlay", 1)));
        System.out.println("overlay: " + overlay.getWidth() + " x " + overlay.getHeight());

        NinePatchDrawable ninePatch = ResourceBitmaps.loadNinePatch(context, Integer.getInteger("ninePatch", 2));
        Rect padding = new Rect();
        // loadNinePatch returns null for an image without a nine-patch chunk, so padding is read
        // only when one exists.
        if (ninePatch != null)
            ninePatch.getPadding(padding);
        System.out.println("nine-patch padding: " + (ninePatch == null ? "none" : padding.toShortString()));

        String text = System.getProperty("text", "example");
        SpannableStringBuilder span = ColoredText.colorSpan(text, Color.RED, 0, text.length());
        // Index 0 expects colorSpan to have added exactly one colour span; with none, this throws.
        ForegroundColorSpan colour = span.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        System.out.println("colour span: " + span.getSpanStart(colour) + ".." + span.getSpanEnd(colour)
                + " #" + Integer.toHexString(colour.getForegroundColor()));
        System.out.println("obfuscated: " + StringObfuscator.obfuscateString(text));
    }

    private static void print(String name, Drawable drawable) {
        System.out.println(name + ": " + drawable.getIntrinsicWidth() + " x " + drawable.getIntrinsicHeight());
    }
}
