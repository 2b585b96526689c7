// Stand-in for Room's CursorUtil, under the obfuscated name the code uses.
package k1;

import android.database.Cursor;

public final class b_2 {

    /** getColumnIndex: the column's index, also under a back-quoted name, or -1. */
    public static int a(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    /** getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        int index = a(cursor, name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
