package app.todo.work;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import todo.model.Tag;

/**
 * Gives each tag its task count; with showAll, an entry with id 0 (no tag filter) holding the count
 * of all tasks comes first.
 */
public final class TagListMapper implements Function<List<Tag>, List<Tag>> {
    public final TodoRepository repository;
    public final boolean showAll;

    public TagListMapper(TodoRepository repository, boolean showAll) {
        this.repository = repository;
        this.showAll = showAll;
    }

    @Override
    public List<Tag> apply(List<Tag> tags) {
        List<Tag> result = new ArrayList<>();
        if (showAll) {
            Tag all = new Tag();
            all.setCountOfTask(repository.database.getTodoDao().countTodos());
            result.add(all);
        }
        for (Tag tag : tags) {
            tag.setCountOfTask(repository.database.getTagDao().countByTagId(tag.getId()));
            result.add(tag);
        }
        return result;
    }
}
