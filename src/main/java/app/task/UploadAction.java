/*
 * Defers one insert: the table, values and conflict algorithm are stored at construction, then
 * applied to the input object when apply runs.
 */
package app.task;

import android.content.ContentValues;

public final class UploadAction implements androidx.arch.core.util.Function {
    /**
     * Typed Object, but apply needs a String here and ContentValues in values, or the casts throw.
     */
    public final Object table;
    public final Object values;
    public final int conflictAlgorithm;

    public UploadAction(Object table, Object values, int conflictAlgorithm) {
        this.table = table;
        this.values = values;
        this.conflictAlgorithm = conflictAlgorithm;
    }

    public final Object apply(Object obj) {
        String str = (String) this.table;
        ContentValues contentValues = (ContentValues) this.values;
        // Arguments go in the order table, conflict algorithm, values, and the insert call's
        // result is returned as is.
        return ((l1.a_2) obj).insert(str, this.conflictAlgorithm, contentValues);
    }
}
