/*
 * Compresses the input bitmap into an in-memory byte array and wraps the bytes in a
 * ByteArrayResource. The no-argument constructor fixes the format to JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import bytes.ByteArrayResource;
import options.LoadOptions;
import resource.LoadedResource;

/**
 * A {@link ResourceTranscoder} that can transcode from {@link Bitmap} to byte[]
 * using a {@link Bitmap.CompressFormat} and quality parameter.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public LoadedResource<byte[]> transcode(LoadedResource<Bitmap> toTranscode,
                                      LoadOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The compressed bytes already sit in the stream, so the input can be released. Callers
        // must not use it afterwards.
        toTranscode.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
