// Stand-in for Glide's Resource under the name the transcoders use (Glide is not served): a loaded
// value, given back with recycle() when its user is done with it.
package resource;

public interface LoadedResource<Z> {
    Z get();

    void recycle();
}
