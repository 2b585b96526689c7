package app.todo.work;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalnotec.todolist.tasks.data.AppDatabase;

import java.util.List;
import java.util.Objects;

import core.AppContext;
import cache.TagCache;
import cache.TagCacheLoader;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.model.TaskType;
import todo.model.DeletedRecord;
import todo.model.BackupData;
import todo.model.Tag;
import todo.model.TaskGroups;
import todo.model.TodoBundle;

/**
 * Holds the Room database built once in the constructor and a tag cache created on first use.
 */
public class TodoRepository {
    public AppDatabase database;
    public TagCache tagCache;
    /** The drawer's tag cache, made by TasksViewModel on its first load. */
    public TagCache drawerTagCache;

    public TodoRepository() {
        // The file name picks the database. Changing it opens a separate, empty database.
        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.context, AppDatabase.class, "TodoDB.db");
        // The migration must be registered before build() to apply when the database opens.
        builder.addMigrations(new AppDatabase.Migration1To2());
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        builder.allowMainThreadQueries = true;
        this.database = (AppDatabase) builder.build();
    }

    public Completable saveTask(TodoBundle todoBundle) {
        // The follow-up runs only after the insert completes, so the id written by the insert is
        // set by then.
        return Completable.fromAction(new TaskAction(this, todoBundle)).doOnComplete(new FlowAction(todoBundle));
    }

    public Completable updateTask(TodoBundle todoBundle) {
        return Completable.fromAction(new WriteTodoAction(this, todoBundle, 1)).doOnComplete(new FlowAction(todoBundle));
    }

    public Completable scheduleReminder(TodoBundle todoBundle, boolean enabled) {
        // The reminder step runs only after the write completes.
        return Completable.fromAction(new WriteTodoAction(this, todoBundle, 0)).doOnComplete(new ReminderUpdateAction(enabled, todoBundle));
    }

    public BackupData loadAllData() {
        // blockingGet() holds the calling thread until the tags load, so this must run off the
        // main thread.
        return new BackupData(this.database.getTodoDao().getAllTodos(), (List) this.database.getTagDao().observeAll().blockingGet(), this.database.getDeletedTodoDao().getAll());
    }

    public Single<TaskGroups> getStatsBetween(long from, long to) {
        return this.database.getTodoDao().observeScheduledTodos().map(new StatsMapper(from, to));
    }

    public Single<List<TodoBundle>> getAllTasks() {
        return Single.fromCallable(this.database.getTodoDao()::getAllTodos);
    }

    /**
     * Loads tags through the cache; {@code reload} drops the cached list first.
     */
    public Single<List<Tag>> observeTags(boolean reload, boolean showAll) {
        // The cache is created once and reused on later calls.
        if (this.tagCache == null) {
            this.tagCache = new TagCache(this.database);
        }
        if (reload) {
            // Dropping the cached list makes the next load read from the database again.
            this.tagCache.cachedTags = null;
        }
        TagCache tagCache = this.tagCache;
        Objects.requireNonNull(tagCache);
        return Single.fromCallable(new TagCacheLoader(tagCache)).map(new TagListMapper(this, showAll));
    }

    public Single<List<TodoBundle>> getTasksBetween(long from, long to) {
        return this.database.getTodoDao().observeTodosInRange(from, to);
    }

    /**
     * Deletes the task and records its deletion (keyed by its creation time as text, type TODO) so
     * that a sync removes it from the backup too; then syncs, refreshes the widget and cancels its
     * reminder.
     */
    public Completable deleteTask(TodoBundle todoBundle) {
        return Completable.fromAction(() -> {
            this.database.getTodoDao().deleteBundle(todoBundle);
            this.database.getDeletedTodoDao().insertDeletedTodo(new DeletedRecord(0L, String.valueOf(todoBundle.getContent().getCreateTime()), TaskType.TODO));
        }).doOnComplete(new FailureHandler(todoBundle));
    }

    /** Marks the task done; then syncs, refreshes the widget and cancels its reminder. */
    public Completable completeTask(TodoBundle todoBundle) {
        return Completable.fromAction(() -> this.database.getTodoDao().markCompleted(todoBundle)).doOnComplete(new CampaignAction(todoBundle));
    }

    /** The open tasks that have no date. */
    public Single<List<TodoBundle>> loadTasksWithoutDate() {
        return this.database.getTodoDao().observeUnscheduledTodos();
    }
}
