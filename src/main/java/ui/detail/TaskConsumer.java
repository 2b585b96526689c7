/*
 * Consumer whose constructor picks one of two handlers. Kind 0 reacts to the Boolean result of
 * saving on the detail screen. Kind 1 publishes a fresh task list to the task view model. Both
 * announce changes on the event bus so that other screens can refresh.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import bus.EventBus;
import events.TaskDeletedEvent;
import event.TaskRefreshEvent;
import events.TaskSavedEvent;
import io.reactivex.functions.Consumer;
import app.task.callback.TaskViewModel;

public final class TaskConsumer
  implements Consumer
{
  public final int kind;
  public final Object target;

  public TaskConsumer(DetailTaskViewModel detailTaskViewModel) { super();
    this.kind = 0;
    this.target = detailTaskViewModel; }
  public TaskConsumer(TaskViewModel taskViewModel) { super();
    this.kind = 1;
    this.target = taskViewModel;
  }

  @Override
  public final void accept(Object object) {
    switch (this.kind) {
      case 0: {
        DetailTaskViewModel viewModel = (DetailTaskViewModel) this.target;
        Boolean changed = (Boolean) object;
        // Events are posted only when the save reported a change, but savedSignal fires either
        // way.
        if (changed) {
          EventBus.post(new TaskSavedEvent());
          EventBus.post(new TaskRefreshEvent());
        }
        viewModel.savedSignal.send(Boolean.TRUE);
        return;
      }
      default: {
        TaskViewModel viewModel = (TaskViewModel) this.target;
        List list = (List) object;
        // The list is posted before the success message and the refresh trigger; the bus events go
        // out last.
        viewModel.tasks.post(list);
        viewModel.messageRes.send(R.string.success);
        viewModel.refreshTrigger.call();
        EventBus.post(new TaskRefreshEvent());
        EventBus.post(new TaskDeletedEvent());
        return;
      }
    }
  }
}
