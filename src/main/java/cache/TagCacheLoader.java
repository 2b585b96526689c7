package cache;

import java.util.List;
import java.util.concurrent.Callable;

import todo.model.Tag;

/** Gives the cached tags, reading and caching them first when there are none. */
public class TagCacheLoader implements Callable<List<Tag>> {
    public final TagCache cache;

    public TagCacheLoader(TagCache cache) {
        this.cache = cache;
    }

    @Override
    public List<Tag> call() {
        if (cache.cachedTags == null) {
            cache.cachedTags = cache.database.getTagDao().observeAll().blockingGet();
        }
        return cache.cachedTags;
    }
}
