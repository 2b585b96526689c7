/*
 * Wraps a Drawable source in a SimpleDrawableResource; b accepts every source, and a ignores
 * width, height and options and returns null for a null source.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import o2.e_2;
import o2.f_2;

import r2.v_2;

public class DrawableDecoder implements f_2 {

    @Override
    public boolean b(Object source, e_2 options) {
        return true;
    }

    @Override
    public v_2 a(Object source, int width, int height, e_2 options) {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new SimpleDrawableResource(drawable) : null;
    }
}
