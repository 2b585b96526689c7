// Stand-in for Room's RoomDatabase (runtime): builds the generated <Database>_Impl and opens it
// through l1.c_2 over android.database.sqlite, with the builder options the code sets; the DAOs
// call its thread check and transactions on the open database.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class RoomDatabase {
    /** The open helper, made when the database is built. */
    public l1.c_2 c;
    boolean allowMainThreadQueries;
    /** The open database, set by the generated open callback. */
    public volatile l1.a_2 a;
    /** Callbacks told when the database opens; the app registers none. */
    public List<Callback> g;

    /** createInvalidationTracker */
    public abstract app.task.v_2 c();

    /** createOpenHelper */
    public abstract l1.c_2 d(DatabaseConfiguration configuration);

    /** getRequiredTypeConverters */
    public abstract Map<Class<?>, List<Class<?>>> e();

    /** internalInitInvalidationTracker: nothing in the app observes tables, so nothing starts. */
    public void i(l1.a_2 db) {
    }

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

    void init(DatabaseConfiguration configuration) {
        c = d(configuration);
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public abstract static class Callback {
        /** onOpen */
        public void a(l1.a_2 db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        public boolean allowMainThreadQueries;
        /** When false, an upgrade with no migration path drops and recreates the tables. */
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
            }
            db.init(new DatabaseConfiguration(context, name, l1.c_2::new, migrations, requireMigration, allowDestructiveMigrationOnDowngrade, allowMainThreadQueries));
            return db;
        }
    }
}
