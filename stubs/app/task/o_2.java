// Stand-in for Room's EntityDeletionOrUpdateAdapter, under the obfuscated name the code uses: a
// shared update or delete statement (app.task.SharedStatement) that binds an entity with e.
package app.task;

public abstract class o_2<T> extends SharedStatement {

    public o_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String c();

    /** bind(statement, entity) */
    public abstract void e(l1.f_2 statement, Object entity);

    @Override
    public String createSql() {
        return c();
    }

    /** handle(entity): the number of rows changed. */
    public int f(T entity) {
        l1.f_2 statement = acquire();
        try {
            e(statement, entity);
            return statement.s();
        } finally {
            release(statement);
        }
    }
}
