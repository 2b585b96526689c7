// Stand-in for Glide's BitmapResource (Glide is not served): a bitmap as a resource whose recycle()
// gives the bitmap back to its pool.
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapRecyclePool;
import resource.LoadedResource;

public final class PooledBitmapResource implements LoadedResource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapRecyclePool pool;

    private PooledBitmapResource(Bitmap bitmap, BitmapRecyclePool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null for a null bitmap. */
    public static PooledBitmapResource obtain(Bitmap bitmap, BitmapRecyclePool pool) {
        return bitmap == null ? null : new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
