/*
 * Callable whose constructor fixes both the source object and which of two computations call runs.
 * Kind 0 turns a task bundle's checklist items into sub-task items. Kind 1 returns the list from
 * the mine view model's categories that matches its current filter type. The result comes back as
 * a raw Object, so callers must cast it to the list type they expect.
 */
package ui.detail;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mine.MineViewModel;
import todo.model.CheckListItem;
import todo.model.TodoBundle;

public final class ChecklistCallable
  implements Callable
{
  public final int kind;
  public final Object source;

  public ChecklistCallable(TodoBundle todoBundle) { super();
    this.kind = 0;
    this.source = todoBundle; }
  public ChecklistCallable(MineViewModel mineViewModel) { super();
    this.kind = 1;
    this.source = mineViewModel;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        // Wraps each checklist item of the task as a sub-task item.
        TodoBundle bundle = (TodoBundle) this.source;
        ArrayList<DetailTaskUI$SubTaskITem> list = new ArrayList<>();
        // A null or empty checklist yields an empty list, never null.
        if (bundle.getCheckListItems() != null && !bundle.getCheckListItems().isEmpty()) {
          for (CheckListItem item : bundle.getCheckListItems()) {
            list.add(new DetailTaskUI$SubTaskITem(item));
          }
        }
        return list;
      }
      default: {
        // Picks the task list that matches the selected filter.
        MineViewModel viewModel = (MineViewModel) this.source;
        int ordinal = viewModel.filterType.ordinal();
        List<TodoBundle> tasks;
        // Ordinals 0 to 2 pick the complete, pending and upcoming tasks; any other ordinal falls
        // through to the tasks without a due date.
        switch (ordinal) {
          case 0:
            tasks = viewModel.categories.getComplete();
            break;
          case 1:
            tasks = viewModel.categories.getPending();
            break;
          case 2:
            tasks = viewModel.categories.getUpcoming();
            break;
          default:
            tasks = viewModel.categories.getNoDueDate();
            break;
        }
        return tasks;
      }
    }
  } }
