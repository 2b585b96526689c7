/*
 * Robolectric tests of the drawable helpers: the decoder takes any drawable and gives null for
 * none, a resource hands out new drawables that share the original bitmap and reports its size,
 * and the themed loader finds a bundled icon.
 */
package app.drawable;

import static org.junit.Assert.*;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    @Test
    public void decoderWrapsAnyDrawableAndNullGivesNull() {
        DrawableDecoder decoder = new DrawableDecoder();
        // b must answer true for a plain ColorDrawable with null options.
        assertTrue(decoder.b(new ColorDrawable(), null));
        assertEquals(ColorDrawable.class, decoder.a(new ColorDrawable(), 1, 1, null).b());
        // A null drawable must give null rather than a wrapper.
        assertNull(decoder.a(null, 1, 1, null));
    }

    @Test
    public void resourceGivesNewDrawablesFromTheConstantStateAndEstimatesSize() {
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888));
        SimpleDrawableResource resource = new SimpleDrawableResource(drawable);
        Drawable copy = (Drawable) resource.get();
        assertNotSame(drawable, copy);
        assertSame(drawable.getBitmap(), ((BitmapDrawable) copy).getBitmap());
        // Expected size is width times height times 4 bytes per ARGB_8888 pixel: 10 × 20 × 4 =
        // 800.
        assertEquals(800, resource.getSize());
    }

    @Test
    public void themedDrawablesLoadsAResource() {
        Context context = RuntimeEnvironment.getApplication();
        // The same application serves as both context arguments.
        assertNotNull(ThemedDrawables.loadDrawable(context, context, com.zalnotec.todolist.tasks.R.drawable.ic_edit, null));
    }
}
