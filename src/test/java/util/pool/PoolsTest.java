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
        n0.c_2<Item> pool = Pools.create(1, Item::new);
        Item first = pool.b();
        assertFalse(first.state.released);
        assertTrue(pool.a(first));
        assertTrue(first.state.released);
        assertSame(first, pool.b());
        assertFalse(first.state.released);
        assertNotSame(first, pool.b());
    }

    @Test
    public void releaseBeyondSizeIsRefusedButStillMarksReleased() {
        n0.c_2<Item> pool = Pools.create(1, Item::new);
        Item a = new Item(), b = new Item();
        assertTrue(pool.a(a));
        assertFalse(pool.a(b));
        assertTrue(b.state.released);
    }
}
