package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.task.BindArgs;
import app.task.c0_2;
import app.task.o_2;
import app.task.p_2;

import k1.b_2;
import k1.c_2;

import l1.f_2;

import io.reactivex.Single;

import todo.model.Tag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagRoomDao implements TagDao{
    public final RoomDatabase database;
    public final p_2<Tag> insertionAdapter;
    public final o_2<Tag> deletionAdapter;

    public TagRoomDao(RoomDatabase db) {
        database = db;
        insertionAdapter = new p_2(db) {
            @Override
            public String c() {
                // OR REPLACE makes a row that clashes with an existing key replace it rather than
                // fail, and nullif maps an id of 0 to NULL, so an unsaved tag can be passed with
                // id 0.
                return "INSERT OR REPLACE INTO `tags_manager` (`id`,`title`,`created_date`,`last_updated`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(f_2 stmt, Object entity) {
                Tag tag = (Tag) entity;
                stmt.S(1, tag.getId());
                if (tag.getTitle() == null) {
                    stmt.x0(2);
                } else {
                    stmt.r(2, tag.getTitle());
                }
                stmt.S(3, tag.getCreatedDate());
                stmt.S(4, tag.getLastUpdated());
            }
        };
        deletionAdapter = new o_2(db) {
            @Override
            public String c() {
                // Deletion matches on id alone, so the tag's id is the only field that matters to
                // delete.
                return "DELETE FROM `tags_manager` WHERE `id` = ?";
            }

            @Override
            public void e(f_2 stmt, Object entity) {
                stmt.S(1, ((Tag) entity).getId());
            }
        };
    }

    @Override
    public long[] insertAll(List<Tag> item) {
        database.b();
        database.a();
        database.g();
        long[] ids;
        try {
            p_2 adapter = insertionAdapter;
            f_2 stmt = adapter.a();
            try {
                // The result array has one slot per input tag, in list order; an empty list gives
                // a zero-length array.
                ids = new long[item.size()];
                int index = 0;
                Iterator iterator = item.iterator();
                while (iterator.hasNext()) {
                    // e is the override above: for each element it binds the tag's id, title,
                    // created date and last-updated value into positions 1 to 4 of the same
                    // statement.
                    adapter.e(stmt, iterator.next());
                    ids[index] = stmt.g1();
                    index++;
                }
            } finally {
                // d runs in a finally, so it is reached with the statement from a even when
                // binding throws partway through the list.
                adapter.d(stmt);
            }
            // l is skipped when any element throws, and h still runs through the outer finally.
            database.l();
        } finally {
            database.h();
        }
        return ids;
    }

    @Override
    public long insert(Tag item) {
        database.b();
        database.a();
        database.g();
        long id;
        try {
            id = insertionAdapter.g(item);
            database.l();
        } finally {
            database.h();
        }
        return id;
    }

    @Override
    public Tag findByCreatedDate(long createdDate) {
        BindArgs query = BindArgs.obtain("select * from tags_manager where created_date=?", 1);
        query.S(1, createdDate);
        database.b();
        Tag tag = null;
        Cursor cursor = c_2.b(database, query, false, null);
        try {
            int idIndex = b_2.b(cursor, "id");
            int titleIndex = b_2.b(cursor, "title");
            int createdDateIndex = b_2.b(cursor, "created_date");
            int lastUpdatedIndex = b_2.b(cursor, "last_updated");
            // If several tags share a created date, only the first row the cursor returns is
            // mapped.
            if (cursor.moveToFirst()) {
                tag = new Tag();
                tag.setId(cursor.getLong(idIndex));
                tag.setTitle(!cursor.isNull(titleIndex) ? cursor.getString(titleIndex) : null);
                tag.setCreatedDate(cursor.getLong(createdDateIndex));
                tag.setLastUpdated(cursor.getLong(lastUpdatedIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return tag;
    }

    @Override
    public Tag findByTitle(String title) {
        // In SQLite, LIKE matches ASCII letters without regard to case, and any % or _ in title
        // acts as a wildcard; only the first match is returned.
        BindArgs query = BindArgs.obtain("select * from tags_manager where title LIKE ?", 1);
        if (title == null) {
            query.x0(1);
        } else {
            query.r(1, title);
        }
        database.b();
        Tag tag = null;
        Cursor cursor = c_2.b(database, query, false, null);
        try {
            int idIndex = b_2.b(cursor, "id");
            int titleIndex = b_2.b(cursor, "title");
            int createdDateIndex = b_2.b(cursor, "created_date");
            int lastUpdatedIndex = b_2.b(cursor, "last_updated");
            if (cursor.moveToFirst()) {
                tag = new Tag();
                tag.setId(cursor.getLong(idIndex));
                tag.setTitle(!cursor.isNull(titleIndex) ? cursor.getString(titleIndex) : null);
                tag.setCreatedDate(cursor.getLong(createdDateIndex));
                tag.setLastUpdated(cursor.getLong(lastUpdatedIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return tag;
    }

    @Override
    public int countByTagId(long tagId) {
        BindArgs query = BindArgs.obtain("select count(id) from todo_tags where tag_id=?", 1);
        query.S(1, tagId);
        database.b();
        Cursor cursor = c_2.b(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(Tag item) {
        database.b();
        database.a();
        database.g();
        try {
            deletionAdapter.f(item);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public Single<List<Tag>> observeAll() {
        // Descending id order puts the highest id first; for example, ids 1, 2 and 3 come back as
        // 3, 2, 1.
        BindArgs query = BindArgs.obtain("select * from tags_manager order by id desc", 0);
        return c0_2.a(new Callable() {
            @Override
            public Object call() {
                // The query runs inside call, not when observeAll returns, and every run of call
                // reuses the same BindArgs, which is why the query is not released here.
                Cursor cursor = c_2.b(TagRoomDao.this.database, query, false, null);
                ArrayList list;
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int titleIndex = b_2.b(cursor, "title");
                    int createdDateIndex = b_2.b(cursor, "created_date");
                    int lastUpdatedIndex = b_2.b(cursor, "last_updated");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Tag tag = new Tag();
                        tag.setId(cursor.getLong(idIndex));
                        tag.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        tag.setCreatedDate(cursor.getLong(createdDateIndex));
                        tag.setLastUpdated(cursor.getLong(lastUpdatedIndex));
                        list.add(tag);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // finalize runs when the Callable is garbage-collected, and it is the only point
                // where this query is released.
                query.release();
            }
        });
    }
}
