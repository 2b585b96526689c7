// Stand-in for Glide's ByteBufferUtil (Glide is not served): a shared reference to a reusable buffer and
// ArrayRange, the backing array of a buffer with the offset and limit of its content.
package buffer;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBuffers {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    public static final class ArrayRange {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayRange(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
