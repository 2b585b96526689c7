package ui.detail;

import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import todo.model.TodoBundle;
import app.todo.work.CampaignAction;

public class DeleteConfirmListener
  extends ConfirmDialog.ConfirmListener
{
  public final DetailTaskActivity activity;

  public DeleteConfirmListener(DetailTaskActivity activity) { super();
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    DetailTaskViewModel viewModel = (DetailTaskViewModel) this.activity.viewModel;
    TodoBundle task = viewModel.taskState.get();
    // With no current task, nothing is deleted.
    if (task != null) {
      // A failure is only printed through LogErrorConsumer.LOG_ERROR.
      y6.b_2 disposable = viewModel.repository.deleteTask(task).l(s7.a_2.b).h(x6.a_2.a()).j(new CampaignAction(viewModel), LogErrorConsumer.LOG_ERROR);
      // The subscription is kept in the view model's disposables.
      viewModel.getDisposables().b(disposable);
    }
  }
}
