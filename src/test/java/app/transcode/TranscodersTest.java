/*
 * Checks two byte transcoders under Robolectric: a bitmap resource encodes to non-empty bytes and
 * its bitmap is handed back through the recycler, and a drawable transcoder sends bitmap drawables
 * and GIF drawables to separate delegates while other drawables give null. The shared pooled list
 * records every bitmap handed back, so the assertions can count recycles.
 */
package app.transcode;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import bitmap.PooledBitmapResource;
import gif.GifImageDrawable;
import resource.LoadedResource;

@RunWith(RobolectricTestRunner.class)
public class TranscodersTest {
    /**
     * Receives bitmaps through pooled::add; an assertion of List.of(bitmap) requires exactly one
     * hand-back.
     */
    private final List<Bitmap> pooled = new ArrayList<>();
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    private final byte[] gifBytes = {'G', 'I', 'F', '8', '9', 'a'};
    private final GifImageDrawable gif = new GifImageDrawable(ByteBuffer.wrap(gifBytes), bitmap);

    /**
     * Wraps a value whose recycle does nothing, so any entry in pooled comes from the transcoders
     * themselves.
     */
    private static <T> LoadedResource<T> resource(T value) {
        return new LoadedResource<T>() {
            public T get() { return value; }
            public void recycle() { }
        };
    }

    @Test
    public void bitmapBecomesJpegBytesAndIsRecycled() {
        byte[] bytes = new BitmapBytesTranscoder().transcode(PooledBitmapResource.obtain(bitmap, pooled::add), null).get();
        assertTrue(bytes.length > 0);
        assertEquals(List.of(bitmap), pooled);
    }

    @Test
    public void drawablesGoToTheTranscoderOfTheirKind() {
        DrawableBytesTranscoder transcoder = new DrawableBytesTranscoder(pooled::add,
                new BitmapBytesTranscoder(), new GifBytesTranscoder(0));
        Drawable bitmapDrawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        assertTrue(transcoder.transcode(resource(bitmapDrawable), null).get().length > 0);
        assertEquals(List.of(bitmap), pooled);
        // The GIF path is expected to give back the six source bytes unchanged.
        assertArrayEquals(gifBytes, transcoder.transcode(resource((Drawable) gif), null).get());
        assertNull(transcoder.transcode(resource(new ColorDrawable()), null));
    }
}
