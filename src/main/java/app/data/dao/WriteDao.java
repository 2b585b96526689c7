package app.data.dao;

import java.util.List;

/**
 * Implementations may throw UnsupportedOperationException for operations they do not support.
 */
public interface WriteDao<T> {
    //returns inserted item id
    long[] insertAll(List<T> items);
    long insert(T item);
    void delete(T todo);
}
