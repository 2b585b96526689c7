// Stand-in for Glide's GifDrawable under its obfuscated name (Glide is not served): a drawable over a
// GIF's bytes that draws the GIF's first frame; b() returns that frame. gif.GifImageDrawable is the
// same drawable under the readable name.
package c3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public class c_2 extends Drawable {
    public final State state;
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public c_2(ByteBuffer data, Bitmap firstFrame) {
        this.state = new State(new FrameLoader(new Decoder(data)));
        this.firstFrame = firstFrame;
    }

    public Bitmap b() {
        return firstFrame;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Decoder decoder;

        FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        /** The GIF's encoded bytes. */
        public ByteBuffer getData() {
            return data;
        }
    }
}
