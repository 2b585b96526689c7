package app.data.dao;

import android.database.Cursor;

import app.task.BindArgs;
import app.task.c0_2;
import app.task.SharedStatement;
import app.task.o_2;
import app.task.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.todo.work.JsonUtils;

import converter.RepeatDataConverter;

import io.reactivex.Single;

import todo.model.CheckListItem;
import todo.model.RepeatSettings;
import todo.model.TodoTagLink;
import todo.model.TodoBundle;
import todo.model.Todo;

public final class TodoDaoImpl extends TodoDaoBase {
    /**
     * Database passed to the constructor. Every adapter and shared statement below is built
     * against this same instance, and every method here either calls it directly or passes it to
     * k1.c_2.b when opening a cursor.
     */
    public final androidx.room.RoomDatabase __db;
    public final p_2<Todo> __insertionAdapterOfTodo;
    public final p_2<TodoTagLink> __insertionAdapterOfTodoTagLink;
    public final p_2<CheckListItem> __insertionAdapterOfCheckListItem;
    public final o_2<Todo> __updateAdapterOfTodo;
    /**
     * Three reusable single-parameter DELETE statements, one per table. Each delete method
     * acquires its statement, binds one long, and resets the lock flag in finally only when the
     * acquired statement is the stored stmt.
     */
    public final SharedStatement __preparedStmtOfDeleteItemByCreateTime;
    public final SharedStatement __preparedStmtOfDeleteTagsByTodoId;
    public final SharedStatement __preparedStmtOfDeleteCheckListByTodoId;

    /**
     * Builds every adapter and shared statement up front as anonymous subclasses that hold SQL
     * text and, for the adapters, binding code, all tied to the one database passed in.
     */
    public TodoDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfTodo = new p_2(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `todo_item` (`id`,`title`,`content`,`is_cross`,`completeTime`,`create_time`,`last_update_time`,`time`,`is_set_time`,`repeat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(l1.f_2 statement, Object entity) {
                Todo todo = (Todo) entity;
                statement.S(1, todo.getId());
                // Nullable strings take the x0 branch when null and the r branch otherwise;
                // numeric fields always go through S with no null check.
                if (todo.getTitle() == null) {
                    statement.x0(2);
                } else {
                    statement.r(2, todo.getTitle());
                }
                if (todo.getContent() == null) {
                    statement.x0(3);
                } else {
                    statement.r(3, todo.getContent());
                }
                // Booleans are stored as 1 or 0. The read paths turn any nonzero is_cross or
                // is_set_time back into true.
                statement.S(4, todo.isCross() ? 1L : 0L);
                statement.S(5, todo.getCompleteTime());
                statement.S(6, todo.getCreateTime());
                statement.S(7, todo.getLastUpdateTime());
                statement.S(8, todo.getTime());
                statement.S(9, todo.isSetTime() ? 1L : 0L);
                // A null RepeatSettings yields the empty string, not null, so it still takes the r
                // branch. The x0 branch is reached only when JsonUtils.toJson itself returns null.
                RepeatSettings repeatData = todo.getRepeatData();
                String json = repeatData == null ? "" : JsonUtils.toJson(repeatData);
                if (json == null) {
                    statement.x0(10);
                } else {
                    statement.r(10, json);
                }
            }
        };
        this.__insertionAdapterOfTodoTagLink = new p_2(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `todo_tags` (`id`,`tag_id`,`tag_created_date`,`todo_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(l1.f_2 statement, Object entity) {
                TodoTagLink todoTagLink = (TodoTagLink) entity;
                statement.S(1, todoTagLink.getId());
                statement.S(2, todoTagLink.getTagId());
                statement.S(3, todoTagLink.getTagCreatedDate());
                statement.S(4, todoTagLink.getTodoId());
            }
        };
        this.__insertionAdapterOfCheckListItem = new p_2(database) {
            @Override
            public String c() {
                // Check-list insert text. order_time and is_cross are bound as plain numbers, and
                // the id again passes through nullif, so an item with id 0 is inserted with NULL
                // there.
                return "INSERT OR REPLACE INTO `todo_check_list` (`id`,`todo_id`,`title`,`order_time`,`is_cross`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void e(l1.f_2 statement, Object entity) {
                CheckListItem checkListItem = (CheckListItem) entity;
                statement.S(1, checkListItem.getId());
                statement.S(2, checkListItem.getTodoId());
                // title is the only nullable column for a check-list item; null takes x0.
                if (checkListItem.getTitle() == null) {
                    statement.x0(3);
                } else {
                    statement.r(3, checkListItem.getTitle());
                }
                statement.S(4, checkListItem.getOrderTime());
                statement.S(5, checkListItem.isCross() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfTodo = new o_2(database) {
            @Override
            public String c() {
                // Eleven placeholders: ten SET values plus the WHERE id. OR REPLACE means a SET
                // that collides with another row on a uniqueness constraint replaces that row
                // rather than failing.
                return "UPDATE OR REPLACE `todo_item` SET `id` = ?,`title` = ?,`content` = ?,`is_cross` = ?,`completeTime` = ?,`create_time` = ?,`last_update_time` = ?,`time` = ?,`is_set_time` = ?,`repeat` = ? WHERE `id` = ?";
            }

            @Override
            public void e(l1.f_2 statement, Object entity) {
                Todo todo = (Todo) entity;
                statement.S(1, todo.getId());
                if (todo.getTitle() == null) {
                    statement.x0(2);
                } else {
                    statement.r(2, todo.getTitle());
                }
                if (todo.getContent() == null) {
                    statement.x0(3);
                } else {
                    statement.r(3, todo.getContent());
                }
                statement.S(4, todo.isCross() ? 1L : 0L);
                statement.S(5, todo.getCompleteTime());
                statement.S(6, todo.getCreateTime());
                statement.S(7, todo.getLastUpdateTime());
                statement.S(8, todo.getTime());
                statement.S(9, todo.isSetTime() ? 1L : 0L);
                RepeatSettings repeatData = todo.getRepeatData();
                String json = repeatData == null ? "" : JsonUtils.toJson(repeatData);
                if (json == null) {
                    statement.x0(10);
                } else {
                    statement.r(10, json);
                }
                statement.S(11, todo.getId());
            }
        };
        this.__preparedStmtOfDeleteItemByCreateTime = new SharedStatement(database) {
            @Override
            public String createSql() {
                return "delete from todo_item where create_time=?";
            }
        };
        this.__preparedStmtOfDeleteTagsByTodoId = new SharedStatement(database) {
            @Override
            public String createSql() {
                return "delete from todo_tags where todo_id=?";
            }
        };
        this.__preparedStmtOfDeleteCheckListByTodoId = new SharedStatement(database) {
            @Override
            public String createSql() {
                return "delete from todo_check_list where todo_id=?";
            }
        };
    }

    public final void fetchCheckLists(t.e_2<ArrayList<CheckListItem>> map) {
        // An empty key set returns before any SQL is built, so an IN clause with no values is
        // never produced.
        if (map.l() == 0) {
            return;
        }
        // Up to 999 keys go into one IN list with one bound value per key; more keys go to the
        // chunking branch below. For example, 999 keys run one query here, while 1,000 keys are
        // split into a chunk of 999 and a chunk of 1.
        if (map.l() <= 999) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`todo_id`,`title`,`order_time`,`is_cross` FROM `todo_check_list` WHERE `todo_id` IN (");
            int size = map.l();
            // k1.d_2.a receives the builder and the key count before the closing parenthesis is
            // appended. The bind count given to BindArgs.obtain is size + 0, so it equals the key
            // count with no extra parameters.
            k1.d_2.a(builder, size);
            BindArgs query = BindArgs.obtain(builder.append(")").toString(), size + 0);
            int argIndex = 1;
            // Keys are bound in map order from position 1, so the n-th key goes to position n;
            // argIndex always runs one ahead of i.
            for (int i = 0; i < map.l(); i++) {
                query.S(argIndex, map.h(i));
                argIndex++;
            }
            Cursor cursor = k1.c_2.b(this.__db, query, false, null);
            try {
                int keyIndex = k1.b_2.a(cursor, "todo_id");
                if (keyIndex == -1) {
                    return;
                }
                int idIndex = k1.b_2.b(cursor, "id");
                int todoIdIndex = k1.b_2.b(cursor, "todo_id");
                int titleIndex = k1.b_2.b(cursor, "title");
                int orderTimeIndex = k1.b_2.b(cursor, "order_time");
                int crossIndex = k1.b_2.b(cursor, "is_cross");
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(keyIndex)) {
                        ArrayList<CheckListItem> items = map.e(cursor.getLong(keyIndex));
                        if (items != null) {
                            CheckListItem checkListItem = new CheckListItem();
                            checkListItem.setId(cursor.getLong(idIndex));
                            checkListItem.setTodoId(cursor.getLong(todoIdIndex));
                            checkListItem.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            checkListItem.setOrderTime(cursor.getLong(orderTimeIndex));
                            checkListItem.setCross(cursor.getInt(crossIndex) != 0);
                            items.add(checkListItem);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } else {
            // Large key sets are queried in chunks of 999.
            t.e_2<ArrayList<CheckListItem>> chunk = new t.e_2<>(999);
            int size = map.l();
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                // Each key from map.h(index) goes into chunk together with map.m(index), not with
                // null as in fetchTags, and no map.k call follows the recursive call.
                chunk.j(map.h(index), map.m(index));
                index++;
                chunkSize++;
                // At 999 entries the chunk is queried through a recursive call, and a fresh chunk
                // starts. Example: 2,100 keys give chunks of 999 and 999 inside the loop, then 102
                // after it.
                if (chunkSize == 999) {
                    fetchCheckLists(chunk);
                    chunk = new t.e_2<>(999);
                    chunkSize = 0;
                }
            }
            // The remainder is queried only if it is nonzero. With an exact multiple such as 1,998
            // keys, the second call inside the loop already covered the last keys and this call is
            // skipped.
            if (chunkSize > 0) {
                fetchCheckLists(chunk);
            }
        }
    }

    public final void fetchTags(t.e_2<TodoTagLink> map) {
        if (map.l() == 0) {
            return;
        }
        if (map.l() <= 999) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`tag_id`,`tag_created_date`,`todo_id` FROM `todo_tags` WHERE `todo_id` IN (");
            int size = map.l();
            k1.d_2.a(builder, size);
            BindArgs query = BindArgs.obtain(builder.append(")").toString(), size + 0);
            int argIndex = 1;
            for (int i = 0; i < map.l(); i++) {
                query.S(argIndex, map.h(i));
                argIndex++;
            }
            Cursor cursor = k1.c_2.b(this.__db, query, false, null);
            try {
                int keyIndex = k1.b_2.a(cursor, "todo_id");
                if (keyIndex == -1) {
                    return;
                }
                int idIndex = k1.b_2.b(cursor, "id");
                int tagIdIndex = k1.b_2.b(cursor, "tag_id");
                int tagCreatedDateIndex = k1.b_2.b(cursor, "tag_created_date");
                int todoIdIndex = k1.b_2.b(cursor, "todo_id");
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(keyIndex)) {
                        long todoId = cursor.getLong(keyIndex);
                        // Only keys already present in the map are filled.
                        if (map.containsKey(todoId)) {
                            TodoTagLink todoTagLink = new TodoTagLink();
                            todoTagLink.setId(cursor.getLong(idIndex));
                            todoTagLink.setTagId(cursor.getLong(tagIdIndex));
                            todoTagLink.setTagCreatedDate(cursor.getLong(tagCreatedDateIndex));
                            todoTagLink.setTodoId(cursor.getLong(todoIdIndex));
                            map.j(todoId, todoTagLink);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } else {
            // Large key sets are queried in chunks of 999.
            t.e_2<TodoTagLink> chunk = new t.e_2<>(999);
            int size = map.l();
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                // Chunk keys start with null values, the same shape the read methods give to map.
                chunk.j(map.h(index), null);
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    fetchTags(chunk);
                    // map.k(chunk) runs after each recursive query and before chunk is replaced.
                    // The remainder branch below repeats the same pair of calls.
                    map.k(chunk);
                    chunk = new t.e_2<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fetchTags(chunk);
                map.k(chunk);
            }
        }
    }

    @Override
    public void markCompleted(final TodoBundle todoBundle) {
        // The base-class work runs between these __db calls. __db.h() runs in finally even when
        // super.markCompleted throws.
        this.__db.a();
        this.__db.g();
        try {
            super.markCompleted(todoBundle);
            // __db.l() is reached only when super.markCompleted returns normally. A failure skips it
            // and goes straight to the finally block.
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteBundle(final TodoBundle todoBundle) {
        // Same wrapping as markCompleted. __db.l() runs only if super.deleteBundle returns normally,
        // and __db.h() always runs.
        this.__db.a();
        this.__db.g();
        try {
            super.deleteBundle(todoBundle);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    /**
     * The shared statement is acquired and bound before __db.a and __db.g. The finally block calls
     * __db.h and then hands the statement back, so a failure in s() still ends with both steps.
     */
    @Override
    public void deleteByCreateTime(long createTime) {
        this.__db.b();
        // acquire() is called after __db.b(). The statement it returns is compared by identity in
        // the finally block.
        l1.f_2 statement = this.__preparedStmtOfDeleteItemByCreateTime.acquire();
        statement.S(1, createTime);
        this.__db.a();
        this.__db.g();
        try {
            statement.s();
            this.__db.l();
        } finally {
            this.__db.h();
            // Hand the shared statement back for reuse.
            SharedStatement sharedStatement = this.__preparedStmtOfDeleteItemByCreateTime;
            // Only the stored stmt resets the lock flag; any other statement returned by acquire()
            // leaves the flag alone.
            if (statement == sharedStatement.stmt) {
                sharedStatement.lock.set(false);
            }
        }
    }

    @Override
    public void deleteCheckListByTodoId(long todoId) {
        this.__db.b();
        l1.f_2 statement = this.__preparedStmtOfDeleteCheckListByTodoId.acquire();
        statement.S(1, todoId);
        this.__db.a();
        this.__db.g();
        try {
            statement.s();
            this.__db.l();
        } finally {
            this.__db.h();
            SharedStatement sharedStatement = this.__preparedStmtOfDeleteCheckListByTodoId;
            if (statement == sharedStatement.stmt) {
                sharedStatement.lock.set(false);
            }
        }
    }

    @Override
    public void deleteTagsByTodoId(long todoId) {
        this.__db.b();
        l1.f_2 statement = this.__preparedStmtOfDeleteTagsByTodoId.acquire();
        statement.S(1, todoId);
        this.__db.a();
        this.__db.g();
        try {
            statement.s();
            this.__db.l();
        } finally {
            this.__db.h();
            SharedStatement sharedStatement = this.__preparedStmtOfDeleteTagsByTodoId;
            if (statement == sharedStatement.stmt) {
                sharedStatement.lock.set(false);
            }
        }
    }

    @Override
    public List<TodoBundle> getCompletedTodosByTime() {
        // There are no parameters, so the bind count is 0. The ORDER BY has a single key, so rows
        // with equal time have no defined order.
        BindArgs query = BindArgs.obtain("select * from todo_item where is_cross = 1 order by time asc", 0);
        this.__db.b();
        Cursor cursor = k1.c_2.b(this.__db, query, true, null);
        ArrayList<TodoBundle> list;
        try {
            int idIndex = k1.b_2.b(cursor, "id");
            int titleIndex = k1.b_2.b(cursor, "title");
            int contentIndex = k1.b_2.b(cursor, "content");
            int crossIndex = k1.b_2.b(cursor, "is_cross");
            int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
            int createTimeIndex = k1.b_2.b(cursor, "create_time");
            int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
            int timeIndex = k1.b_2.b(cursor, "time");
            int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
            int repeatIndex = k1.b_2.b(cursor, "repeat");
            t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
            t.e_2<TodoTagLink> tags = new t.e_2<>(10);
            // The first pass only registers ids. A row with a NULL id adds nothing to either map
            // but still counts toward cursor.getCount().
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    // The null check keeps an existing list when an id is seen again, so a
                    // repeated id never swaps its list for a new empty one.
                    if (checkLists.e(id) == null) {
                        checkLists.j(id, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    tags.j(cursor.getLong(idIndex), null);
                }
            }
            // Rewinds to before the first row so the second loop starts from the top. Without it,
            // moveToNext would return false at once and the result would be empty.
            cursor.moveToPosition(-1);
            // The relation maps are filled before any bundle is built, so each bundle can pick up
            // its list and link by id in the second pass.
            fetchCheckLists(checkLists);
            fetchTags(tags);
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                if (todo != null) {
                    todo.setId(cursor.getLong(idIndex));
                    todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                    todo.setCross(cursor.getInt(crossIndex) != 0);
                    todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                    todo.setCreateTime(cursor.getLong(createTimeIndex));
                    todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                    todo.setTime(cursor.getLong(timeIndex));
                    todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                    String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                    // The column text, or null when the column is NULL, is handed to
                    // RepeatDataConverter.toRepeatData.
                    todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                }
                // A NULL id, or an id with no list, falls back to a fresh empty list, so every
                // bundle built here is given a non-null list.
                ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                if (checkListItems == null) {
                    checkListItems = new ArrayList<>();
                }
                // Unlike the check list, the tag link has no fallback. Whatever tags.e returns,
                // null included, is stored on the bundle.
                TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                TodoBundle todoBundle = new TodoBundle();
                todoBundle.setContent(todo);
                todoBundle.setCheckListItems(checkListItems);
                todoBundle.setTagItem(todoTagLink);
                list.add(todoBundle);
            }
        } finally {
            // The cursor and the query are both released in finally, including when mapping
            // throws. The observe methods differ: they release the query only in finalize.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public int countTodos() {
        int count = 0;
        BindArgs query = BindArgs.obtain("select count(id) from todo_item", 0);
        this.__db.b();
        Cursor cursor = k1.c_2.b(this.__db, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TodoBundle> getAllTodos() {
        BindArgs query = BindArgs.obtain("select * from todo_item", 0);
        this.__db.b();
        Cursor cursor = k1.c_2.b(this.__db, query, true, null);
        ArrayList<TodoBundle> list;
        try {
            int idIndex = k1.b_2.b(cursor, "id");
            int titleIndex = k1.b_2.b(cursor, "title");
            int contentIndex = k1.b_2.b(cursor, "content");
            int crossIndex = k1.b_2.b(cursor, "is_cross");
            int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
            int createTimeIndex = k1.b_2.b(cursor, "create_time");
            int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
            int timeIndex = k1.b_2.b(cursor, "time");
            int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
            int repeatIndex = k1.b_2.b(cursor, "repeat");
            t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
            t.e_2<TodoTagLink> tags = new t.e_2<>(10);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (checkLists.e(id) == null) {
                        checkLists.j(id, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    tags.j(cursor.getLong(idIndex), null);
                }
            }
            cursor.moveToPosition(-1);
            fetchCheckLists(checkLists);
            fetchTags(tags);
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                if (todo != null) {
                    todo.setId(cursor.getLong(idIndex));
                    todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                    todo.setCross(cursor.getInt(crossIndex) != 0);
                    todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                    todo.setCreateTime(cursor.getLong(createTimeIndex));
                    todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                    todo.setTime(cursor.getLong(timeIndex));
                    todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                    String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                    todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                }
                ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                if (checkListItems == null) {
                    checkListItems = new ArrayList<>();
                }
                TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                TodoBundle todoBundle = new TodoBundle();
                todoBundle.setContent(todo);
                todoBundle.setCheckListItems(checkListItems);
                todoBundle.setTagItem(todoTagLink);
                list.add(todoBundle);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns a Single built by c0_2.a around a Callable. The query is prepared now, but the
     * cursor is opened only when call() runs. It selects rows with is_cross = 1, most recently
     * completed first by completeTime.
     */
    @Override
    public Single<List<TodoBundle>> observeCompletedTodos() {
        // One BindArgs is created per observe call and shared by every run of call(). It is
        // released only from finalize, which the JVM invokes when the Callable is
        // garbage-collected, so call() leaves it alone and closes only its own cursor.
        final BindArgs query = BindArgs.obtain("select * from todo_item where is_cross = 1 order by completeTime desc", 0);
        return c0_2.a(new Callable<List<TodoBundle>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<TodoBundle> call() {
                // Each run of call() opens a new cursor on the shared query and builds a new list
                // with the same two-pass mapping as the blocking reads.
                Cursor cursor = k1.c_2.b(TodoDaoImpl.this.__db, query, true, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int crossIndex = k1.b_2.b(cursor, "is_cross");
                    int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
                    int createTimeIndex = k1.b_2.b(cursor, "create_time");
                    int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
                    int timeIndex = k1.b_2.b(cursor, "time");
                    int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
                    int repeatIndex = k1.b_2.b(cursor, "repeat");
                    t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
                    t.e_2<TodoTagLink> tags = new t.e_2<>(10);
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(idIndex)) {
                            long id = cursor.getLong(idIndex);
                            if (checkLists.e(id) == null) {
                                checkLists.j(id, new ArrayList<>());
                            }
                        }
                        if (!cursor.isNull(idIndex)) {
                            tags.j(cursor.getLong(idIndex), null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    TodoDaoImpl.this.fetchCheckLists(checkLists);
                    TodoDaoImpl.this.fetchTags(tags);
                    ArrayList<TodoBundle> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                        if (todo != null) {
                            todo.setId(cursor.getLong(idIndex));
                            todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                            // cross starts true and is cleared only for a stored 0, so any nonzero
                            // is_cross reads as true. This gives the same result as the != 0 test
                            // used in the blocking reads.
                            boolean cross = true;
                            if (cursor.getInt(crossIndex) == 0) {
                                cross = false;
                            }
                            todo.setCross(cross);
                            todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                            todo.setCreateTime(cursor.getLong(createTimeIndex));
                            todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                            todo.setTime(cursor.getLong(timeIndex));
                            todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                            String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                            todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                        }
                        ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                        if (checkListItems == null) {
                            checkListItems = new ArrayList<>();
                        }
                        TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                        TodoBundle todoBundle = new TodoBundle();
                        todoBundle.setContent(todo);
                        todoBundle.setCheckListItems(checkListItems);
                        todoBundle.setTagItem(todoTagLink);
                        list.add(todoBundle);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<TodoBundle>> observeScheduledTodos() {
        final BindArgs query = BindArgs.obtain("select * from todo_item where time > 0 and is_cross = 0 order by time asc", 0);
        return c0_2.a(new Callable<List<TodoBundle>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<TodoBundle> call() {
                Cursor cursor = k1.c_2.b(TodoDaoImpl.this.__db, query, true, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int crossIndex = k1.b_2.b(cursor, "is_cross");
                    int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
                    int createTimeIndex = k1.b_2.b(cursor, "create_time");
                    int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
                    int timeIndex = k1.b_2.b(cursor, "time");
                    int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
                    int repeatIndex = k1.b_2.b(cursor, "repeat");
                    t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
                    t.e_2<TodoTagLink> tags = new t.e_2<>(10);
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(idIndex)) {
                            long id = cursor.getLong(idIndex);
                            if (checkLists.e(id) == null) {
                                checkLists.j(id, new ArrayList<>());
                            }
                        }
                        if (!cursor.isNull(idIndex)) {
                            tags.j(cursor.getLong(idIndex), null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    TodoDaoImpl.this.fetchCheckLists(checkLists);
                    TodoDaoImpl.this.fetchTags(tags);
                    ArrayList<TodoBundle> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                        if (todo != null) {
                            todo.setId(cursor.getLong(idIndex));
                            todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                            boolean cross = true;
                            if (cursor.getInt(crossIndex) == 0) {
                                cross = false;
                            }
                            todo.setCross(cross);
                            todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                            todo.setCreateTime(cursor.getLong(createTimeIndex));
                            todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                            todo.setTime(cursor.getLong(timeIndex));
                            todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                            String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                            todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                        }
                        ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                        if (checkListItems == null) {
                            checkListItems = new ArrayList<>();
                        }
                        TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                        TodoBundle todoBundle = new TodoBundle();
                        todoBundle.setContent(todo);
                        todoBundle.setCheckListItems(checkListItems);
                        todoBundle.setTagItem(todoTagLink);
                        list.add(todoBundle);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<TodoBundle>> observeUnscheduledTodos() {
        final BindArgs query = BindArgs.obtain("select * from todo_item where time = 0 and is_cross = 0 order by id desc", 0);
        return c0_2.a(new Callable<List<TodoBundle>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<TodoBundle> call() {
                Cursor cursor = k1.c_2.b(TodoDaoImpl.this.__db, query, true, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int crossIndex = k1.b_2.b(cursor, "is_cross");
                    int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
                    int createTimeIndex = k1.b_2.b(cursor, "create_time");
                    int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
                    int timeIndex = k1.b_2.b(cursor, "time");
                    int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
                    int repeatIndex = k1.b_2.b(cursor, "repeat");
                    t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
                    t.e_2<TodoTagLink> tags = new t.e_2<>(10);
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(idIndex)) {
                            long id = cursor.getLong(idIndex);
                            if (checkLists.e(id) == null) {
                                checkLists.j(id, new ArrayList<>());
                            }
                        }
                        if (!cursor.isNull(idIndex)) {
                            tags.j(cursor.getLong(idIndex), null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    TodoDaoImpl.this.fetchCheckLists(checkLists);
                    TodoDaoImpl.this.fetchTags(tags);
                    ArrayList<TodoBundle> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                        if (todo != null) {
                            todo.setId(cursor.getLong(idIndex));
                            todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                            boolean cross = true;
                            if (cursor.getInt(crossIndex) == 0) {
                                cross = false;
                            }
                            todo.setCross(cross);
                            todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                            todo.setCreateTime(cursor.getLong(createTimeIndex));
                            todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                            todo.setTime(cursor.getLong(timeIndex));
                            todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                            String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                            todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                        }
                        ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                        if (checkListItems == null) {
                            checkListItems = new ArrayList<>();
                        }
                        TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                        TodoBundle todoBundle = new TodoBundle();
                        todoBundle.setContent(todo);
                        todoBundle.setCheckListItems(checkListItems);
                        todoBundle.setTagItem(todoTagLink);
                        list.add(todoBundle);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Blocking counterpart of observeUnscheduledTodos, with the filter written in the other order
     * and rows sorted by create_time descending. The mapping steps are those of
     * getCompletedTodosByTime.
     */
    @Override
    public List<TodoBundle> getUnscheduledTodos() {
        BindArgs query = BindArgs.obtain("select * from todo_item where is_cross = 0 and time = 0 order by create_time desc", 0);
        this.__db.b();
        Cursor cursor = k1.c_2.b(this.__db, query, true, null);
        ArrayList<TodoBundle> list;
        try {
            int idIndex = k1.b_2.b(cursor, "id");
            int titleIndex = k1.b_2.b(cursor, "title");
            int contentIndex = k1.b_2.b(cursor, "content");
            int crossIndex = k1.b_2.b(cursor, "is_cross");
            int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
            int createTimeIndex = k1.b_2.b(cursor, "create_time");
            int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
            int timeIndex = k1.b_2.b(cursor, "time");
            int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
            int repeatIndex = k1.b_2.b(cursor, "repeat");
            t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
            t.e_2<TodoTagLink> tags = new t.e_2<>(10);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (checkLists.e(id) == null) {
                        checkLists.j(id, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    tags.j(cursor.getLong(idIndex), null);
                }
            }
            cursor.moveToPosition(-1);
            fetchCheckLists(checkLists);
            fetchTags(tags);
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                if (todo != null) {
                    todo.setId(cursor.getLong(idIndex));
                    todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                    todo.setCross(cursor.getInt(crossIndex) != 0);
                    todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                    todo.setCreateTime(cursor.getLong(createTimeIndex));
                    todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                    todo.setTime(cursor.getLong(timeIndex));
                    todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                    String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                    todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                }
                ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                if (checkListItems == null) {
                    checkListItems = new ArrayList<>();
                }
                TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                TodoBundle todoBundle = new TodoBundle();
                todoBundle.setContent(todo);
                todoBundle.setCheckListItems(checkListItems);
                todoBundle.setTagItem(todoTagLink);
                list.add(todoBundle);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public Single<List<TodoBundle>> observeTodosInRange(long startTime, long endTime) {
        final BindArgs query = BindArgs.obtain("select * from todo_item where time>=? and time<=? order by time desc", 2);
        // Both bounds are bound once here, before the Callable exists, so every run of call() uses
        // the values from this invocation.
        query.S(1, startTime);
        query.S(2, endTime);
        return c0_2.a(new Callable<List<TodoBundle>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<TodoBundle> call() {
                Cursor cursor = k1.c_2.b(TodoDaoImpl.this.__db, query, true, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int crossIndex = k1.b_2.b(cursor, "is_cross");
                    int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
                    int createTimeIndex = k1.b_2.b(cursor, "create_time");
                    int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
                    int timeIndex = k1.b_2.b(cursor, "time");
                    int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
                    int repeatIndex = k1.b_2.b(cursor, "repeat");
                    t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
                    t.e_2<TodoTagLink> tags = new t.e_2<>(10);
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(idIndex)) {
                            long id = cursor.getLong(idIndex);
                            if (checkLists.e(id) == null) {
                                checkLists.j(id, new ArrayList<>());
                            }
                        }
                        if (!cursor.isNull(idIndex)) {
                            tags.j(cursor.getLong(idIndex), null);
                        }
                    }
                    cursor.moveToPosition(-1);
                    TodoDaoImpl.this.fetchCheckLists(checkLists);
                    TodoDaoImpl.this.fetchTags(tags);
                    ArrayList<TodoBundle> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                        if (todo != null) {
                            todo.setId(cursor.getLong(idIndex));
                            todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                            todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                            boolean cross = true;
                            if (cursor.getInt(crossIndex) == 0) {
                                cross = false;
                            }
                            todo.setCross(cross);
                            todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                            todo.setCreateTime(cursor.getLong(createTimeIndex));
                            todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                            todo.setTime(cursor.getLong(timeIndex));
                            todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                            String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                            todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                        }
                        ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                        if (checkListItems == null) {
                            checkListItems = new ArrayList<>();
                        }
                        TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                        TodoBundle todoBundle = new TodoBundle();
                        todoBundle.setContent(todo);
                        todoBundle.setCheckListItems(checkListItems);
                        todoBundle.setTagItem(todoTagLink);
                        list.add(todoBundle);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public TodoBundle getTodoById(long id) {
        BindArgs query = BindArgs.obtain("select * from todo_item where id=?", 1);
        query.S(1, id);
        this.__db.b();
        Cursor cursor = k1.c_2.b(this.__db, query, true, null);
        try {
            int idIndex = k1.b_2.b(cursor, "id");
            int titleIndex = k1.b_2.b(cursor, "title");
            int contentIndex = k1.b_2.b(cursor, "content");
            int crossIndex = k1.b_2.b(cursor, "is_cross");
            int completeTimeIndex = k1.b_2.b(cursor, "completeTime");
            int createTimeIndex = k1.b_2.b(cursor, "create_time");
            int lastUpdateTimeIndex = k1.b_2.b(cursor, "last_update_time");
            int timeIndex = k1.b_2.b(cursor, "time");
            int setTimeIndex = k1.b_2.b(cursor, "is_set_time");
            int repeatIndex = k1.b_2.b(cursor, "repeat");
            t.e_2<ArrayList<CheckListItem>> checkLists = new t.e_2<>(10);
            t.e_2<TodoTagLink> tags = new t.e_2<>(10);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long todoId = cursor.getLong(idIndex);
                    if (checkLists.e(todoId) == null) {
                        checkLists.j(todoId, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    tags.j(cursor.getLong(idIndex), null);
                }
            }
            cursor.moveToPosition(-1);
            fetchCheckLists(checkLists);
            fetchTags(tags);
            TodoBundle todoBundle = null;
            if (cursor.moveToFirst()) {
                Todo todo = (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(contentIndex) && cursor.isNull(crossIndex) && cursor.isNull(completeTimeIndex) && cursor.isNull(createTimeIndex) && cursor.isNull(lastUpdateTimeIndex) && cursor.isNull(timeIndex) && cursor.isNull(setTimeIndex) && cursor.isNull(repeatIndex)) ? null : new Todo();
                if (todo != null) {
                    todo.setId(cursor.getLong(idIndex));
                    todo.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    todo.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                    todo.setCross(cursor.getInt(crossIndex) != 0);
                    todo.setCompleteTime(cursor.getLong(completeTimeIndex));
                    todo.setCreateTime(cursor.getLong(createTimeIndex));
                    todo.setLastUpdateTime(cursor.getLong(lastUpdateTimeIndex));
                    todo.setTime(cursor.getLong(timeIndex));
                    todo.setSetTime(cursor.getInt(setTimeIndex) != 0);
                    String repeatJson = cursor.isNull(repeatIndex) ? null : cursor.getString(repeatIndex);
                    todo.setRepeatData(RepeatDataConverter.toRepeatData(repeatJson));
                }
                ArrayList<CheckListItem> checkListItems = !cursor.isNull(idIndex) ? checkLists.e(cursor.getLong(idIndex)) : null;
                if (checkListItems == null) {
                    checkListItems = new ArrayList<>();
                }
                TodoTagLink todoTagLink = !cursor.isNull(idIndex) ? tags.e(cursor.getLong(idIndex)) : null;
                todoBundle = new TodoBundle();
                todoBundle.setContent(todo);
                todoBundle.setCheckListItems(checkListItems);
                todoBundle.setTagItem(todoTagLink);
            }
            return todoBundle;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts one tag link with the same __db call order as insertTodo, and returns the long from
     * the adapter's g call after __db.l() has run.
     */
    @Override
    public long insertTag(TodoTagLink todoTagLink) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            // If g throws, __db.l() is skipped and the finally block still runs __db.h().
            long rowId = this.__insertionAdapterOfTodoTagLink.g(todoTagLink);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public long insertBundle(final TodoBundle todoBundle) {
        // Same wrapping as markCompleted. The value from super.insertBundle is returned only after
        // __db.l() has run.
        this.__db.a();
        this.__db.g();
        try {
            long rowId = super.insertBundle(todoBundle);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public long insertTodo(Todo todo) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            long rowId = this.__insertionAdapterOfTodo.g(todo);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    /**
     * Writes every item through one statement from the adapter: a() supplies it, e(...) binds each
     * item, g1() runs once per item, and d(...) hands it back in the inner finally. An empty list
     * skips the loop but still calls a(), d(...) and __db.l(). A null list throws from
     * list.iterator(), so d(...) and __db.h() run but __db.l() does not.
     */
    @Override
    public void insertCheckListItems(List<CheckListItem> list) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            p_2 adapter = this.__insertionAdapterOfCheckListItem;
            l1.f_2 statement = adapter.a();
            try {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    adapter.e(statement, iterator.next());
                    // An item's bind must come before its g1() call, because the next turn of the
                    // loop binds over the same statement.
                    statement.g1();
                }
            } finally {
                adapter.d(statement);
            }
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void updateTodoContent(final TodoBundle todoBundle) {
        // Same wrapping as markCompleted, around super.updateTodoContent.
        this.__db.a();
        this.__db.g();
        try {
            super.updateTodoContent(todoBundle);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void updateBundle(final TodoBundle todoBundle) {
        // Same wrapping as markCompleted, around super.updateBundle.
        this.__db.a();
        this.__db.g();
        try {
            super.updateBundle(todoBundle);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void updateTodo(Todo todo) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__updateAdapterOfTodo.f(todo);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
