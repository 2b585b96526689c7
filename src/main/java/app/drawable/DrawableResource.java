/*
 * Holds a non-null Drawable and hands out copies of it: get returns a fresh instance from the
 * drawable's ConstantState when one exists. initialize prepares the bitmap behind a BitmapDrawable
 * or a c3.c_2 drawable by calling prepareToDraw.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import r2.s_2;
import r2.v_2;

public abstract class DrawableResource<T extends Drawable> implements v_2, s_2 {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // With no ConstantState no copy can be made, so every caller then gets the same shared
        // instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap firstFrame;
        if (drawable instanceof BitmapDrawable) {
            firstFrame = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof c3.c_2)) {
            return;
        } else {
            firstFrame = ((c3.c_2) drawable).b();
        }
        firstFrame.prepareToDraw();
    }
}
