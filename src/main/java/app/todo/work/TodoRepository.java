package app.todo.work;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalnotec.todolist.tasks.data.AppDatabase;

import java.util.List;
import java.util.Objects;

import app.core.AppContext;
import cache.TagCache;
import cache.TagCacheLoader;
import rx.CompletableStream;
import rx.SingleStream;
import rx.completable.ActionCompletable;
import rx.single.CallableSingle;
import rx.single.MappedSingle;
import todo.model.BackupData;
import todo.model.Tag;
import todo.model.TaskGroups;
import todo.model.TodoBundle;

/**
 * Holds the Room database built once in the constructor and a tag cache created on first use.
 */
public class TodoRepository {
    public AppDatabase database;
    public TagCache localSource;

    public TodoRepository() {
        // The file name picks the database. Changing it opens a separate, empty database.
        RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.context, AppDatabase.class, "TodoDB.db");
        // The migration must be registered before build() to apply when the database opens.
        builder.a(new AppDatabase.Migration1To2());
        builder.j = false;
        builder.k = true;
        builder.h = true;
        this.database = (AppDatabase) builder.build();
    }

    public CompletableStream saveTask(TodoBundle todoBundle) {
        // The follow-up runs only after the insert completes, so the id written by the insert is
        // set by then.
        return new ActionCompletable(new SaveTodoAction(this, todoBundle, 0)).doOnComplete(new FailureHandler(todoBundle));
    }

    public CompletableStream updateTask(TodoBundle todoBundle) {
        return new ActionCompletable(new WriteTodoAction(this, todoBundle, 1)).doOnComplete(new CampaignAction(todoBundle));
    }

    public CompletableStream scheduleReminder(TodoBundle todoBundle, boolean enabled) {
        // The reminder step runs only after the write completes.
        return new ActionCompletable(new WriteTodoAction(this, todoBundle, 0)).doOnComplete(new ReminderUpdateAction(enabled, todoBundle));
    }

    public BackupData loadAllData() {
        // blockingGet() holds the calling thread until the tags load, so this must run off the
        // main thread.
        return new BackupData(this.database.getTodoDao().getAllNow(), (List) this.database.getTagDao().getAll().blockingGet(), this.database.getDeletedRecordDao().getAll());
    }

    public SingleStream<TaskGroups> getStatsBetween(long from, long to) {
        return this.database.getTodoDao().observeAll().map(new StatsMapper(from, to));
    }

    public SingleStream<List<TodoBundle>> getAllTasks() {
        return this.database.getTodoDao().getAll();
    }

    /**
     * Loads tags through the cache; {@code reload} drops the cached list first.
     */
    public SingleStream<List<Tag>> observeTags(boolean reload, boolean showAll) {
        // The cache is created once and reused on later calls.
        if (this.localSource == null) {
            this.localSource = new TagCache(this.database);
        }
        if (reload) {
            // Dropping the cached list makes the next load read from the database again.
            this.localSource.cachedTags = null;
        }
        TagCache tagCache = this.localSource;
        Objects.requireNonNull(tagCache);
        return new MappedSingle(new CallableSingle(new TagCacheLoader(tagCache)), new TagListMapper(this, showAll));
    }

    public SingleStream<List<TodoBundle>> getTasksBetween(long from, long to) {
        return this.database.getTodoDao().loadBetween(from, to);
    }
}
