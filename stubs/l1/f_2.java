// Stand-in for androidx.sqlite's SupportSQLiteStatement, under the obfuscated name the code uses:
// binds values into an android.database.sqlite program and runs it.
package l1;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public class f_2 implements d_2 {
    public final SQLiteProgram program;

    public f_2(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void x0(int index) {
        program.bindNull(index);
    }

    @Override
    public void S(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void D(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void r(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void Y(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        program.close();
    }

    /** executeUpdateDelete: the number of rows changed. */
    public int s() {
        return ((SQLiteStatement) program).executeUpdateDelete();
    }

    /** executeInsert: the row id of the inserted row, or -1. */
    public long g1() {
        return ((SQLiteStatement) program).executeInsert();
    }
}
