// Stand-in for androidx.core.util.Pools.Pool under its obfuscated name: b() = acquire (null when
// empty), a(instance) = release (false when the pool is full).
package n0;

public interface c_2<T> {
    T b();

    boolean a(T instance);
}
