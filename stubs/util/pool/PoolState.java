// Stand-in for Glide's StateVerifier (Glide is not served), the pool state of a Poolable: Tracker
// records whether the object has been released to its pool.
package util.pool;

public abstract class PoolState {
    public static final class Tracker extends PoolState {
        public volatile boolean released;
    }
}
