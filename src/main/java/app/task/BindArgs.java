/*
 * A pool of reusable holders for the SQL text and positional arguments of one query, kept in a
 * TreeMap keyed by capacity. obtain either takes the smallest pooled holder that fits or builds a
 * new one. The binder methods record a kind and value per index, and c replays them in index order
 * onto another binder. release returns the holder to the pool and trims the pool when it grows
 * past 15 entries.
 */
package app.task;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BindArgs implements l1.e_2, l1.d_2 {

    /**
     * Shared by all threads and guarded by synchronizing on itself. A key holds at most one
     * holder, so releasing a second holder of the same capacity replaces the first.
     */
    public static final TreeMap<Integer, BindArgs> POOL = new TreeMap<>();

    /**
     * Fixed at construction; it is the pool key, while argCount may be smaller after reuse.
     */
    public final int capacity;

    public volatile String sql;

    /**
     * Per-index tag read by c: 1 stores no value, 2 uses longs, 3 doubles, 4 strings, 5 blobs. A
     * fresh array holds 0, which c skips.
     */
    public final int[] kinds;

    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;

    public final byte[][] blobs;

    /**
     * Number of indexes, from 1 up, that c replays. It is reset on every obtain.
     */
    public int argCount;

    public BindArgs(int maxParamCount) {
        capacity = maxParamCount;

        // Indexes are 1-based, so each array gets one extra slot and index 0 stays unused.
        kinds = new int[maxParamCount + 1];
        longs = new long[maxParamCount + 1];
        doubles = new double[maxParamCount + 1];
        strings = new String[maxParamCount + 1];
        blobs = new byte[maxParamCount + 1][];
    }

    public static BindArgs obtain(String query, int paramCount) {
        synchronized (POOL) {
            // Takes the smallest capacity at or above the request. With pooled capacities 2 and 5
            // and a request for 3, the capacity-5 holder is removed and returned with argCount 3.
            Map.Entry<Integer, BindArgs> found = POOL.ceilingEntry(paramCount);
            if (found != null) {
                POOL.remove(found.getKey());
                BindArgs bindArgs = found.getValue();
                bindArgs.sql = query;
                // The arrays are not cleared, so a reused holder still has the kinds and values
                // from its last use at any index not written again.
                bindArgs.argCount = paramCount;
                return bindArgs;
            }
        }
        // Pool miss: the new holder is sized exactly to paramCount and only enters the pool on
        // release.
        BindArgs bindArgs = new BindArgs(paramCount);
        bindArgs.sql = query;
        bindArgs.argCount = paramCount;
        return bindArgs;
    }

    @Override
    public String i() {
        return sql;
    }

    @Override
    public void c(l1.d_2 program) {
        // Walks indexes 1 through argCount. Any kind outside 1 to 5 falls through the switch and
        // binds nothing.
        for (int i = 1; i <= argCount; i++) {
            switch (kinds[i]) {
                case 1:
                    program.x0(i);
                    break;
                case 2:
                    program.S(i, longs[i]);
                    break;
                case 3:
                    program.D(i, doubles[i]);
                    break;
                case 4:
                    program.r(i, strings[i]);
                    break;
                case 5:
                    program.Y(i, blobs[i]);
                    break;
            }
        }
    }

    /**
     * Closing does nothing; a holder goes back to the pool only through release.
     */
    @Override
    public void close() {
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            // With 16 entries, toRemove is 6. The descending iterator drops the 6 largest
            // capacities and leaves the 10 smallest.
            if (POOL.size() > 15) {
                int toRemove = POOL.size() - 10;
                Iterator<Integer> it = POOL.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    @Override
    public void x0(int paramIndex) {
        kinds[paramIndex] = 1;
    }

    @Override
    public void S(int paramIndex, long value) {
        kinds[paramIndex] = 2;
        longs[paramIndex] = value;
    }

    @Override
    public void D(int paramIndex, double value) {
        kinds[paramIndex] = 3;
        doubles[paramIndex] = value;
    }

    @Override
    public void r(int paramIndex, String value) {
        kinds[paramIndex] = 4;
        strings[paramIndex] = value;
    }

    @Override
    public void Y(int paramIndex, byte[] value) {
        kinds[paramIndex] = 5;
        blobs[paramIndex] = value;
    }

}
