// Stand-in for the part of Room's RoomDatabase that the DAOs call, under the obfuscated name the
// code uses (RoomDatabase extends it): thread check and transactions on the open database.
package androidx.room;

import android.os.Looper;

public abstract class e_2 {
    /** The open helper, made when the database is built. */
    public l1.c_2 c;
    boolean allowMainThreadQueries;

    /** assertNotMainThread */
    public void a() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** assertNotSuspendingTransaction: this app runs no coroutine transactions, so nothing to check. */
    public void b() {
    }

    /** beginTransaction */
    public void g() {
        a();
        c.c0().db.beginTransaction();
    }

    /** endTransaction */
    public void h() {
        c.c0().db.endTransaction();
    }

    /** setTransactionSuccessful */
    public void l() {
        c.c0().db.setTransactionSuccessful();
    }
}
