// Stand-in for Glide's Resource under its obfuscated name (Glide is not served): a loaded value with
// its size; a() = recycle, b() = the value's class.
package r2;

public interface v_2<Z> {
    Z get();

    int getSize();

    void a();

    Class<Z> b();
}
