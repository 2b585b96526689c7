/*
 * Shares one prepared statement per subclass and falls back to fresh statements when it is busy.
 * Subclasses supply the SQL through createSql. acquire hands out the cached statement to one
 * holder at a time, guarded by lock, and release frees it only when that cached statement is
 * returned.
 */
package app.task;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final androidx.room.RoomDatabase database;
    /**
     * True while the cached stmt is handed out.
     */
    public final AtomicBoolean lock = new AtomicBoolean(false);
    /**
     * Built lazily on the first uncontended acquire, and kept for later use.
     */
    public volatile l1.f_2 stmt;

    public SharedStatement(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    public abstract String createSql();

    public l1.f_2 acquire() {
        this.database.a();
        // Only the caller that flips lock from false to true gets the cached statement. Callers
        // that come while it is held each get a new, uncached statement.
        if (lock.compareAndSet(false, true)) {
            if (stmt == null) {
                stmt = create();
            }
            return stmt;
        } else {
            return create();
        }
    }

    public final l1.f_2 create() {
        String createSql = createSql();
        androidx.room.RoomDatabase db = this.database;
        db.a();
        db.b();
        return db.c.c0().t(createSql);
    }

    public void release(l1.f_2 statement) {
        // Statements from the contended path never match stmt, so releasing them leaves lock
        // alone. If A holds the cached one and B gets a fresh one, B's release changes nothing,
        // and A's release clears the lock.
        if (statement == stmt) {
            lock.set(false);
        }
    }
}
