/*
 * Supplies the database side of AppDatabase: it builds the open helper that creates, drops and
 * checks five tables, and hands out one lazily built DAO per DAO interface. d builds a
 * RoomOpenHelper whose delegate holds the CREATE and DROP statements and a schema check, then
 * passes it, with the context and name read from the configuration, to configuration.a. The three
 * getters share the monitor of this instance and their volatile fields, so each DAO is created at
 * most once even when several threads call a getter for the first time. c and e give fixed table
 * names and an empty converter list for each DAO.
 */
package com.zalnotec.todolist.tasks.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.data.dao.DeletedTodoDao;
import app.data.dao.DeletedTodoRoomDao;
import app.data.dao.TagDao;
import app.data.dao.TagRoomDao;
import app.data.dao.TodoDaoBase;
import app.data.dao.TodoDaoImpl;

import app.task.v_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k1.e_2;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO once getTodoDao builds it; volatile, so a thread that sees it non-null outside
   * the lock also sees a fully built object.
   */
  public volatile TodoDaoBase todoDao;

  public volatile TagDao tagDao;

  public volatile DeletedTodoDao deletedTodoDao;

  @Override
  public v_2 c() {
    // Both maps are empty, so v_2 receives no shadow tables and no views; the table names after
    // them are the same five tables the delegate creates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v_2(this, _shadowTablesMap, _viewTables, "todo_item","todo_check_list","tags_manager","todo_tags","deleted_todo");
  }

  @Override
  public l1.c_2 d(DatabaseConfiguration configuration) {
    // The int passed to Room's Delegate constructor is the schema version, here 2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(l1.a_2 _db) {
        // Every statement uses IF NOT EXISTS, so tables that already exist are left as they are;
        // the NOT NULL markings here must match the column checks in g below.
        _db.q("CREATE TABLE IF NOT EXISTS `todo_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `is_cross` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `last_update_time` INTEGER NOT NULL, `time` INTEGER NOT NULL, `is_set_time` INTEGER NOT NULL, `repeat` TEXT)");
        _db.q("CREATE TABLE IF NOT EXISTS `todo_check_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `todo_id` INTEGER NOT NULL, `title` TEXT, `order_time` INTEGER NOT NULL, `is_cross` INTEGER NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `tags_manager` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `created_date` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `todo_tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_id` INTEGER NOT NULL, `tag_created_date` INTEGER NOT NULL, `todo_id` INTEGER NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `deleted_todo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `has_code` TEXT, `type` INTEGER)");
        // room_master_table gets one row whose identity_hash is the same string passed as the
        // first hash to RoomOpenHelper below; INSERT OR REPLACE overwrites an earlier row with
        // that id instead of failing.
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05fbd683fc7676f47d6b71f87053e6ee')");
      }

      @Override
      public void b(l1.a_2 _db) {
        // IF EXISTS keeps each DROP from failing when a table is missing; the five tables are the
        // same set created in a.
        _db.q("DROP TABLE IF EXISTS `todo_item`");
        _db.q("DROP TABLE IF EXISTS `todo_check_list`");
        _db.q("DROP TABLE IF EXISTS `tags_manager`");
        _db.q("DROP TABLE IF EXISTS `todo_tags`");
        _db.q("DROP TABLE IF EXISTS `deleted_todo`");
        // Each entry of g is only checked for null here: a null entry throws NullPointerException,
        // and nothing else is done with the entries.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(l1.a_2 _db) {
        // Same null-only check of g's entries as in b, with no table statements.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(l1.a_2 _db) {
        // The field a is assigned before i is called and before any entry of g receives the
        // database, so those calls run with it already set.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // Entries of g are called in list order, each with the same database object.
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(l1.a_2 _db) {
      }

      @Override
      public void f(l1.a_2 _db) {
        k1.c_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(l1.a_2 _db) {
        final HashMap<String, e_2.a_2> _columnsTodoItem = new HashMap<String, e_2.a_2>(10);
        _columnsTodoItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTodoItem.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTodoItem.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsTodoItem.put("is_cross", new e_2.a_2("is_cross", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("completeTime", new e_2.a_2("completeTime", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("create_time", new e_2.a_2("create_time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("last_update_time", new e_2.a_2("last_update_time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("time", new e_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("is_set_time", new e_2.a_2("is_set_time", "INTEGER", true, 0, null, 1));
        _columnsTodoItem.put("repeat", new e_2.a_2("repeat", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected for any of the five tables, so these sets stay
        // empty.
        final HashSet<e_2.b_2> _foreignKeysTodoItem = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTodoItem = new HashSet<e_2.d_2>(0);
        final e_2 _infoTodoItem = new e_2("todo_item", _columnsTodoItem, _foreignKeysTodoItem, _indicesTodoItem);
        final e_2 _existingTodoItem = e_2.a(_db, "todo_item");
        // The expected e_2 is compared by equals with the one e_2.a returns for the same table
        // name; on the first mismatch g returns a failing result holding both descriptions, and
        // the tables after it are not checked.
        if (!_infoTodoItem.equals(_existingTodoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_item(com.zalnotec.todolist.tasks.data.entities.TodoItem).\n"
                  + " Expected:\n" + _infoTodoItem + "\n"
                  + " Found:\n" + _existingTodoItem);
        }
        final HashMap<String, e_2.a_2> _columnsTodoCheckList = new HashMap<String, e_2.a_2>(5);
        _columnsTodoCheckList.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTodoCheckList.put("todo_id", new e_2.a_2("todo_id", "INTEGER", true, 0, null, 1));
        _columnsTodoCheckList.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTodoCheckList.put("order_time", new e_2.a_2("order_time", "INTEGER", true, 0, null, 1));
        _columnsTodoCheckList.put("is_cross", new e_2.a_2("is_cross", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTodoCheckList = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTodoCheckList = new HashSet<e_2.d_2>(0);
        final e_2 _infoTodoCheckList = new e_2("todo_check_list", _columnsTodoCheckList, _foreignKeysTodoCheckList, _indicesTodoCheckList);
        final e_2 _existingTodoCheckList = e_2.a(_db, "todo_check_list");
        if (!_infoTodoCheckList.equals(_existingTodoCheckList)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_check_list(com.zalnotec.todolist.tasks.data.entities.CheckListItem).\n"
                  + " Expected:\n" + _infoTodoCheckList + "\n"
                  + " Found:\n" + _existingTodoCheckList);
        }
        final HashMap<String, e_2.a_2> _columnsTagsManager = new HashMap<String, e_2.a_2>(4);
        _columnsTagsManager.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTagsManager.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTagsManager.put("created_date", new e_2.a_2("created_date", "INTEGER", true, 0, null, 1));
        _columnsTagsManager.put("last_updated", new e_2.a_2("last_updated", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTagsManager = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTagsManager = new HashSet<e_2.d_2>(0);
        final e_2 _infoTagsManager = new e_2("tags_manager", _columnsTagsManager, _foreignKeysTagsManager, _indicesTagsManager);
        final e_2 _existingTagsManager = e_2.a(_db, "tags_manager");
        if (!_infoTagsManager.equals(_existingTagsManager)) {
          return new RoomOpenHelper.ValidationResult(false, "tags_manager(com.zalnotec.todolist.tasks.data.entities.Tag).\n"
                  + " Expected:\n" + _infoTagsManager + "\n"
                  + " Found:\n" + _existingTagsManager);
        }
        final HashMap<String, e_2.a_2> _columnsTodoTags = new HashMap<String, e_2.a_2>(4);
        _columnsTodoTags.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTodoTags.put("tag_id", new e_2.a_2("tag_id", "INTEGER", true, 0, null, 1));
        _columnsTodoTags.put("tag_created_date", new e_2.a_2("tag_created_date", "INTEGER", true, 0, null, 1));
        _columnsTodoTags.put("todo_id", new e_2.a_2("todo_id", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTodoTags = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTodoTags = new HashSet<e_2.d_2>(0);
        final e_2 _infoTodoTags = new e_2("todo_tags", _columnsTodoTags, _foreignKeysTodoTags, _indicesTodoTags);
        final e_2 _existingTodoTags = e_2.a(_db, "todo_tags");
        if (!_infoTodoTags.equals(_existingTodoTags)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_tags(com.zalnotec.todolist.tasks.data.entities.TagItem).\n"
                  + " Expected:\n" + _infoTodoTags + "\n"
                  + " Found:\n" + _existingTodoTags);
        }
        // In deleted_todo only id is NOT NULL: has_code and type are nullable, as in the CREATE
        // statement in a.
        final HashMap<String, e_2.a_2> _columnsDeletedTodo = new HashMap<String, e_2.a_2>(3);
        _columnsDeletedTodo.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDeletedTodo.put("has_code", new e_2.a_2("has_code", "TEXT", false, 0, null, 1));
        _columnsDeletedTodo.put("type", new e_2.a_2("type", "INTEGER", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysDeletedTodo = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesDeletedTodo = new HashSet<e_2.d_2>(0);
        final e_2 _infoDeletedTodo = new e_2("deleted_todo", _columnsDeletedTodo, _foreignKeysDeletedTodo, _indicesDeletedTodo);
        final e_2 _existingDeletedTodo = e_2.a(_db, "deleted_todo");
        if (!_infoDeletedTodo.equals(_existingDeletedTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_todo(com.zalnotec.todolist.tasks.data.entities.DeletedItem).\n"
                  + " Expected:\n" + _infoDeletedTodo + "\n"
                  + " Found:\n" + _existingDeletedTodo);
        }
        // Reached only when all five tables matched; the null stands for no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05fbd683fc7676f47d6b71f87053e6ee", "a3ce638fa043332d7e6b2b37125f98f1");
    // The context and name are read from the configuration first; a null context throws
    // IllegalArgumentException before any helper config is built or passed to configuration.a.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final l1.c_2.b_2 _sqLiteConfig = new l1.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.a(_sqLiteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // Each call builds a new map with one entry per DAO interface, each mapped to an empty list,
    // so no DAO is tied to any type converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TodoDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeletedTodoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DeletedTodoDao getDeletedTodoDao() {
    // Double-checked lazy creation: the unlocked read returns a cached DAO quickly, and the second
    // null check inside the lock makes a thread that lost the race reuse the winner's instance
    // instead of building another.
    if (deletedTodoDao != null) {
      return deletedTodoDao;
    } else {
      synchronized(this) {
        if(deletedTodoDao == null) {
          deletedTodoDao = new DeletedTodoRoomDao(this);
        }
        return deletedTodoDao;
      }
    }
  }

  @Override
  public TagDao getTagDao() {
    // Same pattern as getDeletedTodoDao; all three getters lock on this, so first creation of
    // different DAOs runs one at a time.
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagRoomDao(this);
        }
        return tagDao;
      }
    }
  }

  @Override
  public TodoDaoBase getTodoDao() {
    // Same pattern; the DAO is built with this database and returned on every later call.
    if (todoDao != null) {
      return todoDao;
    } else {
      synchronized(this) {
        if(todoDao == null) {
          todoDao = new TodoDaoImpl(this);
        }
        return todoDao;
      }
    }
  }
}
