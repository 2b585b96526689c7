// Stand-in for Glide's GifDrawable under the readable name the transcoders use (Glide is not served);
// it is c3.c_2, the same drawable under the obfuscated name.
package gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class GifImageDrawable extends c3.c_2 {
    public GifImageDrawable(ByteBuffer data, Bitmap firstFrame) {
        super(data, firstFrame);
    }
}
