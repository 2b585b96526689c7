/*
 * Routes a drawable to one of two byte transcoders by its runtime type. A BitmapDrawable's bitmap
 * is wrapped in a PooledBitmapResource with the pool and handed to the bitmap transcoder. A
 * GifImageDrawable goes to the GIF transcoder in the same resource. Any other drawable yields
 * null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.PooledBitmapResource;
import gif.GifImageDrawable;
import options.LoadOptions;
import pool.BitmapRecyclePool;
import resource.LoadedResource;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s to bytes using the given
 * transcoder for bitmaps or the given transcoder for GIF drawables.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapRecyclePool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<GifImageDrawable, byte[]> gifDrawableBytesTranscoder;

    public DrawableBytesTranscoder(
            BitmapRecyclePool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            ResourceTranscoder<GifImageDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
    }

    @Override
    public LoadedResource<byte[]> transcode(
            LoadedResource<Drawable> toTranscode, LoadOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapBytesTranscoder.transcode(
                    PooledBitmapResource.obtain(bitmapDrawable.getBitmap(), bitmapPool),
                    options);
        } else if (drawable instanceof GifImageDrawable) {
            return gifDrawableBytesTranscoder.transcode(
                    (LoadedResource<GifImageDrawable>) (LoadedResource) toTranscode, options);
        } else {
            // Callers must handle null for drawables that are neither bitmaps nor GIFs.
            return null;
        }
    }
}
