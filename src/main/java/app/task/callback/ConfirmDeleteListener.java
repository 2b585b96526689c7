/*
 * Handles the answer to the delete confirmation for one row of the task list. Cancel rebinds the
 * row at the stored position. Confirm deletes the row's task on the io scheduler, runs
 * MultiActionCallback on the main thread on success, and removes the row from the adapter at once.
 */
package app.task.callback;

import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import calendar.StackTraceConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import todo.model.TodoBundle;

public class ConfirmDeleteListener extends ConfirmDialog.ConfirmListener {

    public final TaskFragment fragment;
    public final int position;

    public ConfirmDeleteListener(TaskFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCancel() {
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
    public void onConfirm() {
        TaskUI$Task task = (TaskUI$Task) fragment.adapter.H(position);
        TaskViewModel viewModel = fragment.viewModel;
        TodoBundle bundle = task.task;
        Disposable disposable = viewModel.repository.deleteTask(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(viewModel), Throwable::printStackTrace);
        viewModel.getDisposables().add(disposable);
        // The row is removed without waiting for the delete to finish, so position must still
        // refer to the row the dialog was opened for.
        fragment.adapter.Y(position);
    }
}
