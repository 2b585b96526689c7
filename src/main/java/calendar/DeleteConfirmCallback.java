/*
 * Runs a deletion once the user confirms it in the confirm dialog. The task and its list position
 * are captured when TaskOptionsCallback builds the dialog. onConfirm starts the repository delete
 * on the io scheduler and takes the result on the main thread.
 */
package calendar;

import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import todo.model.TodoBundle;
import app.todo.work.FlowAction;

public class DeleteConfirmCallback extends ConfirmDialog.ConfirmListener {
    public final CalendarFragment fragment;
    public final int position;
    public final TodoBundle task;

    public DeleteConfirmCallback(CalendarFragment calendarFragment, TodoBundle todoBundle, int position) {
        this.fragment = calendarFragment;
        this.task = todoBundle;
        this.position = position;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog.ConfirmListener
    public void onConfirm() {
        CalendarFragment calendarFragment = this.fragment;
        CalendarViewModel viewModel = calendarFragment.viewModel;
        // Errors from the delete are printed. Success goes to FlowAction.
        Disposable disposable = viewModel.repository.deleteTask(this.task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FlowAction(viewModel), StackTraceConsumer.INSTANCE);
        // The subscription joins the view model's disposables.
        viewModel.getDisposables().add(disposable);
        // This runs right after the delete is started, not when it finishes, so it happens even if
        // the delete later fails. The position is the one captured when the dialog was created.
        this.fragment.adapter.Y(this.position);
    }
}
