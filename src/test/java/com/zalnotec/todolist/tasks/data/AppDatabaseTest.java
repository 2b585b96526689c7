/*
 * Tests the app database through its DAOs and raw SQLite: a task's life from insert with tag link,
 * check list items and repeat settings through update, completion and delete; tag and
 * deletion-record storage; and migration from a version-1 file. Each test works on
 * App.appComponent.database, which opens on first use, so the migration test must write its old
 * file before any DAO call.
 */
package com.zalnotec.todolist.tasks.data;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import com.zalnotec.todolist.tasks.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.data.dao.TagDao;
import app.data.dao.TodoDaoBase;
import app.model.RepeatType;
import app.model.TaskType;
import todo.model.DeletedRecord;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.TodoBundle;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /** The database as the app's repository builds it; it opens on first use. */
    private static AppDatabase open() {
        return App.appComponent.database;
    }

    @Test
    public void taskIsSavedReadUpdatedCompletedAndDeleted() {
        TodoDaoBase dao = open().getTodoDao();
        // Time 5000 gives the task a date inside the 4000..6000 range queried below, and tag id 3
        // is what the link must carry.
        TodoBundle saved = bundle("Buy milk", 5000, 3, System.nanoTime());
        subTasks(saved, "shop", "pay");
        RepeatSettings repeat = RepeatSettings.newDefault();
        repeat.setRepeatType(RepeatType.WEEKLY);
        saved.getContent().setRepeatData(repeat);
        long id = dao.insertBundle(saved);
        // A second task with time 0 and tag id 0 is unscheduled and untagged, and it is the one
        // left after the delete.
        dao.insertBundle(bundle("Read", 0, 0, System.nanoTime()));

        TodoBundle read = dao.getTodoById(id);
        assertEquals("Buy milk", read.getContent().getTitle());
        assertEquals(RepeatType.WEEKLY, read.getContent().getRepeatData().getRepeatType());
        assertEquals(3, read.getTagItem().getTagId());
        assertEquals(id, read.getTagItem().getTodoId());
        assertEquals(Arrays.asList("shop", "pay"), Arrays.asList(read.getCheckListItems().get(0).getTitle(), read.getCheckListItems().get(1).getTitle()));
        assertEquals(2, dao.getAllTodos().size());
        assertEquals(Arrays.asList("Buy milk"), titles(dao.observeScheduledTodos().blockingGet()));
        assertEquals(Arrays.asList("Read"), titles(dao.observeUnscheduledTodos().blockingGet()));
        // 5000 lies in 4000..6000, while 6001..9000 starts above it and returns nothing.
        assertEquals(Arrays.asList("Buy milk"), titles(dao.observeTodosInRange(4000, 6000).blockingGet()));
        assertTrue(dao.observeTodosInRange(6001, 9000).blockingGet().isEmpty());
        // Stored again under its id, it keeps its tag.
        saved.getContent().setId(id);
        dao.insertBundle(saved);
        assertEquals(3, dao.getTodoById(id).getTagItem().getTagId());

        read.getContent().setTitle("Buy oat milk");
        read.getCheckListItems().remove(1);
        // Removing "pay" from the list before updating is expected to delete its row, leaving one
        // item.
        dao.updateBundle(read);
        TodoBundle updated = dao.getTodoById(id);
        assertEquals("Buy oat milk", updated.getContent().getTitle());
        assertEquals(1, updated.getCheckListItems().size());

        dao.markCompleted(updated);
        assertEquals(Arrays.asList("Buy oat milk"), titles(dao.observeCompletedTodos().blockingGet()));
        // Once completed, the task leaves the scheduled list.
        assertTrue(dao.observeScheduledTodos().blockingGet().isEmpty());
        assertTrue(dao.getTodoById(id).getContent().getCompleteTime() > 0);

        dao.deleteBundle(updated);
        assertNull(dao.getTodoById(id));
        assertEquals(1, dao.countTodos());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("TodoDB.db").getPath(), null, 0);
        try (Cursor links = db.rawQuery("select count(*) from todo_tags", null);
             Cursor items = db.rawQuery("select count(*) from todo_check_list", null)) {
            links.moveToFirst();
            items.moveToFirst();
            assertEquals(0, links.getInt(0));
            assertEquals(0, items.getInt(0));
        }
    }

    @Test
    public void tagsAndDeletionRecordsAreStored() {
        AppDatabase database = open();
        TagDao tags = database.getTagDao();
        Tag work = new Tag();
        work.setTitle("Work");
        work.setCreatedDate(111);
        long workId = tags.insert(work);
        Tag home = new Tag();
        home.setTitle("Home");
        home.setCreatedDate(222);
        tags.insertAll(Arrays.asList(home));
        // The lookup by "work" finds the tag titled "Work", so matching ignores case.
        assertEquals(workId, tags.findByTitle("work").getId());
        assertEquals("Home", tags.findByCreatedDate(222).getTitle());
        // The expected order is Home then Work, and observeAll is called twice, so both calls must
        // return that same order.
        assertEquals(Arrays.asList("Home", "Work"), Arrays.asList(tags.observeAll().blockingGet().get(0).getTitle(), tags.observeAll().blockingGet().get(1).getTitle()));

        database.getTodoDao().insertBundle(bundle("Report", 0, workId, System.nanoTime()));
        database.getTodoDao().insertBundle(bundle("Mail", 0, workId, System.nanoTime()));
        assertEquals(2, tags.countByTagId(workId));

        work.setId(workId);
        work.setTitle("Office");
        // Inserting with an existing id replaces the row: the title changes and the count stays 2.
        tags.insert(work);
        assertEquals("Office", tags.findByCreatedDate(111).getTitle());
        assertEquals(2, tags.observeAll().blockingGet().size());
        tags.delete(work);
        assertNull(tags.findByCreatedDate(111));

        database.getDeletedTodoDao().insertDeletedTodo(new DeletedRecord(0, "111", TaskType.TAG));
        // Records are looked up by their hash string; the unknown code "999" gives null below.
        DeletedRecord record = database.getDeletedTodoDao().findByHasCode("111");
        assertEquals(TaskType.TAG, record.getType());
        assertNull(database.getDeletedTodoDao().findByHasCode("999"));
        database.getDeletedTodoDao().clear();
        assertTrue(database.getDeletedTodoDao().getAll().isEmpty());
    }

    @Test
    public void versionOneDatabaseIsMigratedKeepingRowsAndLinks() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes a version-1 file by hand with raw SQL before the database is first opened, so
        // opening it must run the upgrade.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("TodoDB.db"), null);
        v1.execSQL("CREATE TABLE `todo_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `is_cross` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `time` INTEGER NOT NULL, `is_set_time` INTEGER NOT NULL, `repeat` TEXT)");
        v1.execSQL("CREATE TABLE `todo_check_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_id` INTEGER NOT NULL, `title` TEXT, `order_time` INTEGER NOT NULL, `is_cross` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `tags_manager` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `created_date` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `todo_tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `tag_created_date` INTEGER NOT NULL, `todo_id` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `deleted_todo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `has_code` TEXT, `type` INTEGER)");
        v1.execSQL("INSERT INTO todo_item VALUES (7, 'Old task', 'note', 0, 0, 700, 700, 0, 0, '')");
        v1.execSQL("INSERT INTO tags_manager VALUES (4, 'Old tag', 400, 400)");
        v1.execSQL("INSERT INTO todo_check_list VALUES (1, 7, 'step', 1, 0)");
        v1.execSQL("INSERT INTO todo_check_list VALUES (2, 99, 'orphan', 1, 0)");
        v1.execSQL("INSERT INTO todo_tags VALUES (1, 4, 400, 7)");
        v1.execSQL("INSERT INTO deleted_todo VALUES (1, '123', 0)");
        v1.setVersion(1);
        v1.close();

        AppDatabase database = open();
        List<TodoBundle> all = database.getTodoDao().getAllTodos();
        assertEquals(1, all.size());
        TodoBundle migrated = all.get(0);
        long newId = migrated.getContent().getId();
        // The migrated task and tag get new ids (not 7 and 4), and the link is rewritten to the
        // new tag id, with one task counted on it.
        assertFalse(newId == 7);
        assertEquals("Old task", migrated.getContent().getTitle());
        assertEquals(1, migrated.getCheckListItems().size());
        assertEquals("step", migrated.getCheckListItems().get(0).getTitle());
        Tag tag = database.getTagDao().findByTitle("Old tag");
        assertFalse(tag.getId() == 4);
        assertEquals(tag.getId(), migrated.getTagItem().getTagId());
        assertEquals(1, database.getTagDao().countByTagId(tag.getId()));
        assertEquals(TaskType.TODO, database.getDeletedTodoDao().findByHasCode("123").getType());
    }
}
