// Stand-in for Room's EntityInsertionAdapter, under the obfuscated name the code uses: a shared
// insert statement (app.task.SharedStatement) that binds an entity with e and inserts it.
package app.task;

public abstract class p_2<T> extends SharedStatement {

    public p_2(androidx.room.RoomDatabase database) {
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

    /** acquire */
    public l1.f_2 a() {
        return acquire();
    }

    /** release */
    public void d(l1.f_2 statement) {
        release(statement);
    }

    /** insertAndReturnId */
    public long g(T entity) {
        l1.f_2 statement = acquire();
        try {
            e(statement, entity);
            return statement.g1();
        } finally {
            release(statement);
        }
    }
}
