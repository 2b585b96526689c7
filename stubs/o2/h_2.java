// Stand-in for Glide's Transformation under its obfuscated name (Glide is not served):
// a(digest) = updateDiskCacheKey, b(context, resource, width, height) = transform.
package o2;

import android.content.Context;

import java.security.MessageDigest;

import r2.v_2;

public interface h_2<T> {
    void a(MessageDigest messageDigest);

    v_2<T> b(Context context, v_2<T> resource, int outWidth, int outHeight);
}
