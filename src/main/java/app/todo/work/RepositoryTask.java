package app.todo.work;

import io.reactivex.functions.Action;

import app.reminder.ReminderManager;
import todo.model.TodoBundle;

/**
 * A task write: kind 1 takes a completed task back to the open list, kind 2 saves the task's own
 * row as it is (the caller has already changed it). Both then arm its reminder, or cancel it for a
 * completed task.
 */
public final class RepositoryTask implements Action {
    public final TodoRepository repository;
    public final TodoBundle todoBundle;
    public final int kind;

    public RepositoryTask(TodoRepository repository, TodoBundle todoBundle, int kind) {
        this.repository = repository;
        this.todoBundle = todoBundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            todoBundle.getContent().setCross(false);
            todoBundle.getContent().setCompleteTime(0L);
        }
        repository.database.getTodoDao().updateTodoContent(todoBundle);
        // An open task gets its reminder back; a completed one gets none.
        ReminderManager.scheduleReminder(todoBundle);
    }
}
