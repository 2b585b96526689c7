// Stand-in for androidx.core.util.Pools.SynchronizedPool under its obfuscated name; hands on to the
// real androidx.core pool.
package n0;

import androidx.core.util.Pools;

public class d_2<T> implements c_2<T> {
    private final Pools.SynchronizedPool<T> pool;

    public d_2(int maxPoolSize) {
        this.pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public T b() {
        return pool.acquire();
    }

    @Override
    public boolean a(T instance) {
        return pool.release(instance);
    }
}
