package data;

import java.util.concurrent.Callable;

import app.todo.work.TodoRepository;
import todo.model.TodoBundle;

/**
 * Writes the task edited in the detail screen when it differs from the task as it was opened.
 * Answers whether it was written. Runs off the main thread: it waits for the write.
 */
public final class SaveTaskCallable implements Callable<Boolean> {

    public final TodoRepository repository;

    public final TodoBundle task;

    public final TodoBundle original;

    public SaveTaskCallable(TodoRepository repository, TodoBundle task, TodoBundle original) {
        this.repository = repository;
        this.task = task;
        this.original = original;
    }

    @Override
    public Boolean call() {
        if (task.equals(original)) {
            return false;
        }
        repository.updateTask(task).blockingAwait();
        return true;
    }
}
