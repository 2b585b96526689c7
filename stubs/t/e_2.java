// androidx.collection.LongSparseArray under the obfuscated name and member names the code uses.
package t;

import androidx.collection.LongSparseArray;

public class e_2<E> extends LongSparseArray<E> {

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** get */
    public E e(long key) {
        return get(key);
    }

    /** keyAt */
    public long h(int index) {
        return keyAt(index);
    }

    /** put */
    public void j(long key, E value) {
        put(key, value);
    }

    /** putAll */
    public void k(e_2<? extends E> other) {
        putAll(other);
    }

    /** size */
    public int l() {
        return size();
    }

    /** valueAt */
    public E m(int index) {
        return valueAt(index);
    }
}
