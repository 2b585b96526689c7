/*
 * Checks a size-1 pool from Pools.create. When the pool is empty, acquire builds an Item through
 * the factory; otherwise it hands back a released one. Release sets the item's released flag
 * whether or not the pool keeps it.
 */
package util.pool;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {
    static class Item implements Pools.Poolable {
        final PoolState.Tracker state = new PoolState.Tracker();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void acquireCreatesWhenEmptyAndReusesReleasedInstances() {
        androidx.core.util.Pools.Pool<Item> pool = Pools.create(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.state.released);
        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
        // The only pooled item was taken above, so this acquire must build a new one.
        assertNotSame(first, pool.acquire());
    }

    @Test
    public void releaseBeyondSizeIsRefusedButStillMarksReleased() {
        androidx.core.util.Pools.Pool<Item> pool = Pools.create(1, Item::new);
        Item a = new Item(), b = new Item();
        assertTrue(pool.release(a));
        assertFalse(pool.release(b));
        assertTrue(b.state.released);
    }
}
