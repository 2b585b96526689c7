/*
 * Confirm-dialog listener that deletes the task currently held by the detail view model. The
 * repository call runs on the io scheduler, its completion is handled by CampaignAction on the
 * Android main thread, and errors are logged.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import todo.model.TodoBundle;
import app.todo.work.CampaignAction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeleteConfirmListener
  extends ConfirmDialog.ConfirmListener
{
  public final DetailTaskActivity activity;

  public DeleteConfirmListener(DetailTaskActivity activity) { super();
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    DetailTaskViewModel viewModel = this.activity.viewModel;
    TodoBundle task = viewModel.taskState.get();
    // When no task is loaded, confirming does nothing.
    if (task != null) {
      Disposable disposable = viewModel.repository.deleteTask(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CampaignAction(viewModel), LogErrorConsumer.LOG_ERROR);
      viewModel.getDisposables().add(disposable);
    }
  }
}
