// Stand-in for androidx.sqlite's SupportSQLiteDatabase, under the obfuscated name the code uses:
// the called members, over android.database.sqlite.SQLiteDatabase.
package l1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    /** The query binds its own arguments into the compiled program. */
    public Cursor query(e_2 query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            query.c(new f_2(program));
            return new SQLiteCursor(driver, table, program);
        }, query.i(), null, null);
    }

    /** The row id, or -1. */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    /** The number of rows deleted. */
    public int delete(String table, String whereClause, Object[] whereArgs) {
        String[] args = null;
        if (whereArgs != null) {
            args = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                args[i] = String.valueOf(whereArgs[i]);
            }
        }
        return db.delete(table, whereClause, args);
    }

    /** execSQL(String) */
    public void q(String sql) {
        db.execSQL(sql);
    }

    /** compileStatement(String) */
    public f_2 t(String sql) {
        return new f_2(db.compileStatement(sql));
    }

    /** execSQL(String, Object[]) */
    public void U(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    /**
     * H0 and R0: two no-arg members called only by Room's own merged lambdas (ErrorConverter and
     * ResultConverter kind 0), which nothing in the app reaches; which query they were is not
     * visible in the code, so they are not supported.
     */
    public Object H0() {
        throw new UnsupportedOperationException();
    }

    public Object R0() {
        throw new UnsupportedOperationException();
    }
}
