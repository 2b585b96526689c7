// Stand-in for the Glide type the file loader names engine.DataFetcher (Glide is not served); as used
// here it is a loaded resource: get the value, its class and size, and clean it up.
package engine;

public interface DataFetcher<T> {
    void cleanup();

    Class<T> getDataClass();

    T get();

    int getSize();
}
