/*
 * Concrete DrawableResource for any Drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        // Counts four bytes per intrinsic pixel; a drawable with no intrinsic size reports -1, so
        // e.g. -1 × 100 × 4 = -400 is clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void a() {
    }

    @Override
    public Class<Drawable> b() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
