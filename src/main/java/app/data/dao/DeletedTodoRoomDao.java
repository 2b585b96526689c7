package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.task.BindArgs;
import app.task.SharedStatement;
import app.task.p_2;

import k1.b_2;
import k1.c_2;

import l1.f_2;

import app.model.TaskType;

import todo.model.DeletedRecord;

import java.util.ArrayList;
import java.util.List;

public final class DeletedTodoRoomDao implements DeletedTodoDao {
    public final RoomDatabase database;
    public final p_2<DeletedRecord> insertionAdapter;
    public final SharedStatement clearStatement;

    public DeletedTodoRoomDao(RoomDatabase db) {
        database = db;
        insertionAdapter = new p_2(db) {
            @Override
            public String c() {
                // With INSERT OR ABORT a constraint conflict fails the statement instead of
                // replacing a row, and nullif turns an id of 0 into NULL, so a new record can be
                // passed with id 0.
                return "INSERT OR ABORT INTO `deleted_todo` (`id`,`has_code`,`type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 stmt, Object entity) {
                DeletedRecord record = (DeletedRecord) entity;
                stmt.S(1, record.getId());
                if (record.getHasCode() == null) {
                    stmt.x0(2);
                } else {
                    stmt.r(2, record.getHasCode());
                }
                // The type is stored as its enum ordinal, so reordering the TaskType constants
                // changes what existing rows decode to.
                stmt.S(3, record.getType().ordinal());
            }
        };
        clearStatement = new SharedStatement(db) {
            @Override
            public String createSql() {
                return "delete from deleted_todo";
            }
        };
    }

    @Override
    public long insertDeletedTodo(DeletedRecord todo) {
        database.b();
        database.a();
        database.g();
        long id;
        try {
            id = insertionAdapter.g(todo);
            // l is reached only when the insert returns normally, while h in the finally runs on
            // success and on failure alike.
            database.l();
        } finally {
            database.h();
        }
        return id;
    }

    // Not supported by this DAO.
    @Override
    public void delete(DeletedRecord todo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeletedRecord findByHasCode(String hasCode) {
        BindArgs query = BindArgs.obtain("select * from deleted_todo where has_code=?", 1);
        if (hasCode == null) {
            query.x0(1);
        } else {
            query.r(1, hasCode);
        }
        database.b();
        DeletedRecord record = null;
        Cursor cursor = c_2.b(database, query, false, null);
        try {
            int idIndex = b_2.b(cursor, "id");
            int hasCodeIndex = b_2.b(cursor, "has_code");
            int typeIndex = b_2.b(cursor, "type");
            // Only the first matching row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                record = new DeletedRecord();
                record.setId(cursor.getLong(idIndex));
                record.setHasCode(!cursor.isNull(hasCodeIndex) ? cursor.getString(hasCodeIndex) : null);
                int type = cursor.getInt(typeIndex);
                // A stored ordinal outside TaskType's range throws ArrayIndexOutOfBoundsException
                // here.
                record.setType(TaskType.values()[type]);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return record;
    }

    @Override
    public void clear() {
        database.b();
        f_2 stmt = clearStatement.acquire();
        database.a();
        database.g();
        try {
            stmt.s();
            database.l();
        } catch (Throwable e) {
            database.h();
            clearStatement.release(stmt);
            throw e;
        }
        database.h();
        // hand the shared statement back
        if (stmt == clearStatement.stmt) {
            // The identity check leaves the flag untouched when acquire returned a statement other
            // than the cached one.
            clearStatement.lock.set(false);
        }
    }

    @Override
    public List<DeletedRecord> getAll() {
        BindArgs query = BindArgs.obtain("select * from deleted_todo", 0);
        database.b();
        Cursor cursor = c_2.b(database, query, false, null);
        ArrayList<DeletedRecord> list;
        try {
            int idIndex = b_2.b(cursor, "id");
            int hasCodeIndex = b_2.b(cursor, "has_code");
            int typeIndex = b_2.b(cursor, "type");
            // The list is presized to the cursor's row count; an empty table yields an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DeletedRecord record = new DeletedRecord();
                record.setId(cursor.getLong(idIndex));
                record.setHasCode(cursor.isNull(hasCodeIndex) ? null : cursor.getString(hasCodeIndex));
                int type = cursor.getInt(typeIndex);
                record.setType(TaskType.values()[type]);
                list.add(record);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    // Not supported by this DAO.
    @Override
    public long[] insertAll(List<DeletedRecord> items) {
        throw new UnsupportedOperationException();
    }

    // Not supported by this DAO.
    @Override
    public long insert(DeletedRecord item) {
        throw new UnsupportedOperationException();
    }

}
