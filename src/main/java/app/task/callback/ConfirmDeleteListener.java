package app.task.callback;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import app.action.TaskDeletedAction;
import todo.model.TodoBundle;

/**
 * Delete confirmation for one row position, fixed when the dialog is created.
 */
public class ConfirmDeleteListener extends ConfirmDialog.ConfirmListener {

    public final TaskFragment fragment;
    public final int position;

    public ConfirmDeleteListener(TaskFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCancel() {
        // Nothing was removed on cancel, so the row at this position is redrawn in place.
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
    public void onConfirm() {
        // Read before Y(position) removes the row, so the index still points at this task.
        TaskUI$Task task = (TaskUI$Task) fragment.adapter.H(position);
        TaskViewModel viewModel = fragment.viewModel;
        TodoBundle bundle = task.task;
        y6.b_2 disposable = viewModel.repository.deleteTask(bundle)
                .l(s7.a_2.b)
                .h(x6.a_2.a())
                .j(new TaskDeletedAction(viewModel), Throwable::printStackTrace);
        viewModel.getDisposables().b(disposable);
        fragment.adapter.Y(position);
    }
}
