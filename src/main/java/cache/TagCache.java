package cache;

import com.zalnotec.todolist.tasks.data.AppDatabase;

import java.util.List;

import todo.model.Tag;

/** The tags last read from the database; null until they are loaded or after a reload is asked. */
public class TagCache {
    public final AppDatabase database;
    public List<Tag> cachedTags;

    public TagCache(AppDatabase database) {
        this.database = database;
    }
}
