package app.task;

import android.content.ContentValues;

/**
 * Holds two objects and an int for whichever interface is used. Each method casts the fields to
 * its own types.
 */
public final class UploadAction implements androidx.arch.core.util.Function {
    public final Object first;
    public final Object second;
    public final int attempt;

    public UploadAction(Object first, Object second, int i) {
        this.first = first;
        this.second = second;
        this.attempt = i;
    }

    public final Object apply(Object obj) {
        String str = (String) this.first;
        int i = this.attempt;
        ContentValues contentValues = (ContentValues) this.second;
        return ((l1.a_2) obj).insert(str, i, contentValues);
    }
}
