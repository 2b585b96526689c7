package com.zalnotec.todolist.tasks.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.dao.DeletedTodoDao;
import app.data.dao.TagDao;
import app.data.dao.TodoDaoBase;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Linear scan of idMap for oldId, returning the mapped id or 0 when absent; callers treat
     * anything not above 0 as unmapped. Example: with {5→1, 9→2}, oldId 9 gives 2 and oldId 7
     * gives 0.
     */
    public static long findMappedId(Map<Long, Long> idMap, long oldId) {
        for (Map.Entry<Long, Long> entry : idMap.entrySet()) {
            long key = entry.getKey();
            if (oldId == key) {
                return entry.getValue();
            }
        }
        return 0;
    }

    /**
     * Rebuilds the version 1 tables by reinserting their rows without the old ids and fixing
     * references to them.
     */
    public static class Migration1To2 extends Migration {

        public Migration1To2() {
            // Room runs this migration when it opens a database at version 1 and version 2 is
            // expected.
            super(1, 2);
        }

        @Override
        public void migrate(l1.a_2 database) {
            Log.e("OnMigrate", "Run - 1 to 2");
            // 1. get all data
            HashMap<Long, ContentValues> todoItemMap = new HashMap<>();
            // Both maps hold old id to new id for reinserted rows, and only positive returned ids
            // are recorded.
            HashMap<Long, Long> todoMapped = new HashMap<>();
            HashMap<Long, Long> tagMapped = new HashMap<>();
            Cursor todoItemCursor = database.query("select * from todo_item");
            if (todoItemCursor != null) {
                while (todoItemCursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", todoItemCursor.getString(todoItemCursor.getColumnIndexOrThrow("title")));
                    contentValues.put("content", todoItemCursor.getString(todoItemCursor.getColumnIndexOrThrow("content")));
                    contentValues.put("is_cross", todoItemCursor.getInt(todoItemCursor.getColumnIndexOrThrow("is_cross")));
                    contentValues.put("completeTime", todoItemCursor.getLong(todoItemCursor.getColumnIndexOrThrow("completeTime")));
                    contentValues.put("create_time", todoItemCursor.getLong(todoItemCursor.getColumnIndexOrThrow("create_time")));
                    contentValues.put("last_update_time", todoItemCursor.getLong(todoItemCursor.getColumnIndexOrThrow("last_update_time")));
                    contentValues.put("time", todoItemCursor.getLong(todoItemCursor.getColumnIndexOrThrow("time")));
                    contentValues.put("is_set_time", todoItemCursor.getInt(todoItemCursor.getColumnIndexOrThrow("is_set_time")));
                    contentValues.put("repeat", todoItemCursor.getString(todoItemCursor.getColumnIndexOrThrow("repeat")));

                    // save it
                    todoItemMap.put(todoItemCursor.getLong(todoItemCursor.getColumnIndexOrThrow("id")), contentValues);
                }
                todoItemCursor.close();

                // delete all data and copy back
                if (!todoItemMap.isEmpty()) {
                    database.delete("todo_item", null, null);
                    // copy back to table
                    for (Map.Entry<Long, ContentValues> entry : todoItemMap.entrySet()) {
                        long oldId = entry.getKey();
                        // With CONFLICT_REPLACE, a row that clashes on a unique constraint
                        // replaces the existing row instead of failing.
                        long newId = database.insert("todo_item", SQLiteDatabase.CONFLICT_REPLACE, entry.getValue());
                        if (newId > 0) {
                            // map old id to new id
                            todoMapped.put(oldId, newId);
                        }
                    }
                }
            }

            // tags manager next
            HashMap<Long, ContentValues> tagManagerMap = new HashMap<>();
            // Tags are migrated before the two link tables below, which both need tagMapped.
            Cursor tagCursor = database.query("select * from tags_manager");
            if (tagCursor != null) {
                while (tagCursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", tagCursor.getString(tagCursor.getColumnIndexOrThrow("title")));
                    contentValues.put("created_date", tagCursor.getLong(tagCursor.getColumnIndexOrThrow("created_date")));
                    contentValues.put("last_updated", tagCursor.getLong(tagCursor.getColumnIndexOrThrow("last_updated")));

                    // save to temp
                    tagManagerMap.put(tagCursor.getLong(tagCursor.getColumnIndexOrThrow("id")), contentValues);
                }
                tagCursor.close();

                // delete all data
                if (!tagManagerMap.isEmpty()) {
                    database.delete("tags_manager", null, null);
                    // copy back to table
                    for (Map.Entry<Long, ContentValues> entry : tagManagerMap.entrySet()) {
                        long oldId = entry.getKey();
                        long newId = database.insert("tags_manager", SQLiteDatabase.CONFLICT_REPLACE, entry.getValue());
                        if (newId > 0) {
                            tagMapped.put(oldId, newId);
                        }
                    }
                }
            }

            // todo check list
            // delete all data and get back
            List<ContentValues> todoCheckListValues = new ArrayList<>();
            Cursor checkListCursor = database.query("select * from todo_check_list");
            if (checkListCursor != null) {
                while (checkListCursor.moveToNext()) {
                    long newTodoId = findMappedId(todoMapped, checkListCursor.getLong(checkListCursor.getColumnIndexOrThrow("todo_id")));

                    if (newTodoId > 0) {
                        ContentValues contentValue = new ContentValues();
                        contentValue.put("todo_id", newTodoId);
                        contentValue.put("title", checkListCursor.getString(checkListCursor.getColumnIndexOrThrow("title")));
                        contentValue.put("order_time", checkListCursor.getLong(checkListCursor.getColumnIndexOrThrow("order_time")));
                        contentValue.put("is_cross", checkListCursor.getInt(checkListCursor.getColumnIndexOrThrow("is_cross")));

                        todoCheckListValues.add(contentValue);
                    }
                }
                checkListCursor.close();

                // clear table
                if (!todoCheckListValues.isEmpty()) {
                    database.delete("todo_check_list", null, null);
                    // copy
                    for (ContentValues value : todoCheckListValues) {
                        database.insert("todo_check_list", SQLiteDatabase.CONFLICT_REPLACE, value);
                    }
                }
            }

            // todo tag
            List<ContentValues> todoTagsValues = new ArrayList<>();
            Cursor todoTagCursor = database.query("select * from todo_tags");
            if (todoTagCursor != null) {
                while (todoTagCursor.moveToNext()) {
                    long newTodoId = findMappedId(todoMapped, todoTagCursor.getLong(todoTagCursor.getColumnIndexOrThrow("todo_id")));
                    long oldTagId = todoTagCursor.getLong(todoTagCursor.getColumnIndexOrThrow("tag_id"));

                    long newTagId = 0;
                    // find
                    for (Map.Entry<Long, Long> entry : tagMapped.entrySet()) {
                        long key = entry.getKey();
                        if (oldTagId == key) {
                            newTagId = entry.getValue();
                            break;
                        }
                    }

                    if (newTodoId > 0 && newTagId > 0) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("todo_id", newTodoId);
                        contentValues.put("tag_id", newTagId);
                        contentValues.put("tag_created_date", todoTagCursor.getLong(todoTagCursor.getColumnIndexOrThrow("tag_created_date")));

                        todoTagsValues.add(contentValues);
                    }
                }
                todoTagCursor.close();

                // save
                if (!todoTagsValues.isEmpty()) {
                    database.delete("todo_tags", null, null);
                    // copy back to table
                    for (ContentValues values : todoTagsValues) {
                        database.insert("todo_tags", SQLiteDatabase.CONFLICT_REPLACE, values);
                    }
                }
            }

            // last is deleted todo
            List<ContentValues> deletedTodoListValues = new ArrayList<>();
            Cursor deletedTodoCursor = database.query("select * from deleted_todo");
            if (deletedTodoCursor != null) {
                while (deletedTodoCursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    // Only has_code and type are carried over, and no id map is built because no
                    // later step reads one.
                    contentValues.put("has_code", deletedTodoCursor.getString(deletedTodoCursor.getColumnIndexOrThrow("has_code")));
                    contentValues.put("type", deletedTodoCursor.getInt(deletedTodoCursor.getColumnIndexOrThrow("type")));

                    deletedTodoListValues.add(contentValues);
                }
                deletedTodoCursor.close();

                // As with the other tables, an empty read skips both the delete and the reinsert.
                if (!deletedTodoListValues.isEmpty()) {
                    // delete
                    database.delete("deleted_todo", null, null);
                    // copy back
                    for (ContentValues values : deletedTodoListValues) {
                        database.insert("deleted_todo", SQLiteDatabase.CONFLICT_REPLACE, values);
                    }
                }
            }
        }
    }

    /**
     * Room supplies the implementation of this abstract getter in its own subclass of AppDatabase.
     */
    public abstract TodoDaoBase getTodoDao();

    /**
     * use to access the entities table
     */
    public abstract TagDao getTagDao();

    /**
     * use to access the entities table
     */
    public abstract DeletedTodoDao getDeletedTodoDao();

}
