// Stand-in for Glide's BytesResource (Glide is not served): a resource holding a byte array; nothing
// to give back on recycle.
package bytes;

import java.util.Objects;

import resource.LoadedResource;

public class ByteArrayResource implements LoadedResource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
