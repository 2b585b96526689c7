/*
 * Turns a GIF drawable into a byte array of the GIF data held by its decoder, then wraps the bytes
 * in a ByteArrayResource. The array is either the buffer's own backing array or a new copy of its
 * content. A static helper builds a null-argument message from an index and always throws
 * IllegalArgumentException with it.
 */
package app.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import buffer.ByteBuffers;
import bytes.ByteArrayResource;
import gif.GifImageDrawable;
import options.LoadOptions;
import resource.LoadedResource;

/**
 * A {@link ResourceTranscoder} that can convert GIF drawables to byte
 * arrays by obtaining the original bytes of the GIF.
 */
public class GifBytesTranscoder implements ResourceTranscoder<GifImageDrawable, byte[]> {
    public GifBytesTranscoder(int i) {}

    // Builds the message for a null @NotNull argument and throws it.
    public static void reportNullArgument(int i) {
        // Index 5 picks "subtype" and "assertSubtype", giving the message "Argument for @NotNull
        // parameter 'subtype' of …TypeCheckerProcedureCallbacksImpl.assertSubtype must not be
        // null". An index in no case, such as 0, gives 'a' and assertEqualTypes.
        Object[] os = new Object[3];
        switch (i) {
            case 1:
            case 4:
                os[0] = "b";
                break;
            case 2:
            case 7:
                os[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                os[0] = "subtype";
                break;
            case 6:
            case 11:
                os[0] = "supertype";
                break;
            case 8:
                os[0] = "type";
                break;
            case 9:
                os[0] = "typeProjection";
                break;
            default:
                os[0] = "a";
                break;
        }
        os[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                os[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                os[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                os[2] = "capture";
                break;
            case 10:
            case 11:
                os[2] = "noCorrespondingSupertype";
                break;
            default:
                os[2] = "assertEqualTypes";
                break;
        }
        String s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", os);
        throw new IllegalArgumentException(s);
    }

    @Override
    public LoadedResource<byte[]> transcode(
            LoadedResource<GifImageDrawable> toTranscode, LoadOptions options) {
        GifImageDrawable gifData = toTranscode.get();
        // The decoder's data is read through a read-only view with its own position, so the
        // position change below does not move the decoder's buffer.
        ByteBuffer byteBuffer = gifData.state.frameLoader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBuffers.bufferRef;
        ByteBuffers.ArrayRange range;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] backing = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            range = new ByteBuffers.ArrayRange(backing, arrayOffset, limit);
        } else {
            range = null;
        }
        byte[] bytes;
        // Reuse the backing array only when it covers exactly the buffer's content.
        if (range != null && range.offset == 0 && range.limit == range.data.length) {
            bytes = byteBuffer.array();
        } else {
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            // Copies from index 0 up to the limit, whatever the current position. A limit of 1024
            // with position 300 still yields all 1024 bytes.
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }
}
