package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {
    /**
     * The tag only controls verbose logging of newly created instances.
     */
    private static final String TAG = "FactoryPools";
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /** An object whose pool state is marked when it is acquired from or released to a pool. */
    public interface Poolable {
        PoolState getPoolState();
    }

    /**
     * Creates new instances for a pool.
     *
     * @param <T> The type of the instance that the pool will create.
     */
    public interface Factory<T> {

        /** Creates a new instance. */
        T create();
    }

    /**
     * Resets objects before they are returned to the pool.
     *
     * @param <T> The type of the instance that the pool will be able to reset.
     */
    public interface Resetter<T> {

        /** Resets the given instance before it is returned to the pool. */
        void reset(T object);
    }

    /**
     * Creates a pool of the given size that calls the given {@link Factory} to create new
     * instances when no instances are available and does not reset released instances.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create(int size, Factory<T> factory) {
        Pool<T> pool = new SynchronizedPool<>(size);
        // The double cast lets one shared no-op resetter serve every T, since its reset ignores
        // the argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Wraps another pool. It creates an instance when that pool is empty and tracks the released
     * flag of Poolable instances.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(
                Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the wrapped pool is empty.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // getPoolState must return a PoolState.Tracker, or the cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.Tracker) ((Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The instance is marked released and reset even if the wrapped pool then refuses it.
            // The caller gets that refusal through the return value.
            if (instance instanceof Poolable) {
                ((PoolState.Tracker) ((Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
