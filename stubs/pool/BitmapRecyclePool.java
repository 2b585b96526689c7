// Stand-in for Glide's BitmapPool (Glide is not served): takes back bitmaps that are no longer used.
package pool;

import android.graphics.Bitmap;

public interface BitmapRecyclePool {
    void put(Bitmap bitmap);
}
