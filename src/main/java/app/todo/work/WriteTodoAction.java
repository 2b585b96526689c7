package app.todo.work;

import io.reactivex.functions.Action;

import todo.model.TodoBundle;

/** Writes an edited task (content, tag link and sub-tasks) over its stored row. */
public final class WriteTodoAction implements Action {
    public final TodoRepository repository;
    public final TodoBundle todoBundle;
    public final int kind;

    public WriteTodoAction(TodoRepository repository, TodoBundle todoBundle, int kind) {
        this.repository = repository;
        this.todoBundle = todoBundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.database.getTodoDao().updateBundle(todoBundle);
    }
}
