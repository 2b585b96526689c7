package app.todo.work;

import com.zalnotec.todolist.tasks.ui.main.TasksViewModel;

import java.util.List;

import io.reactivex.functions.Function;

import todo.model.Tag;

/** The drawer's tag list: each tag with its task count, and the count of all tasks. */
public final class TaskMapper implements Function<List<Tag>, TasksViewModel.TaskListState> {
    public final TodoRepository repository;

    public TaskMapper(TodoRepository repository) {
        this.repository = repository;
    }

    @Override
    public TasksViewModel.TaskListState apply(List<Tag> tags) {
        for (Tag tag : tags) {
            tag.setCountOfTask(repository.database.getTagDao().countByTagId(tag.getId()));
        }
        return new TasksViewModel.TaskListState(tags, repository.database.getTodoDao().countTodos());
    }
}
