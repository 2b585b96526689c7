/*
 * Packs five callbacks into one class: three repository writes and a reminder reschedule, run as
 * RxJava actions, plus a mapper that turns task categories into pie-chart data for the mine
 * screen. Each constructor fixes kind and stores up to two values in receiver and argument. run()
 * and apply() cast them back according to kind. Kinds 0 to 2 do nothing useful in apply(), where
 * they return null, and kind 3 does nothing in run().
 */
package app.todo.work;

import android.content.Context;
import android.util.Log;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.model.TaskStatus;
import app.reminder.ReminderManager;
import util.DateFormatter;
import chart.ChartData;
import chart.ChartDataSet;
import chart.ChartEntry;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import todo.model.Tag;
import todo.model.TaskCategories;
import todo.model.TodoBundle;
import ui.metrics.DimenUtils;
import ui.mine.ChartValueFormatter;
import mine.MineViewModel;
import core.AppContext;

/**
 * Shared callback; the constructor used sets {@code kind}, which picks the work done.
 */
public final class TaskAction implements Action, Function {
    public final int kind;
    public final Object receiver;
    /**
     * The second value the constructor receives: a bundle, tag or context, depending on kind.
     */
    public final Object argument;

    public TaskAction(Calendar calendar, TodoBundle todoBundle) {
        kind = 2;
        receiver = calendar;
        argument = todoBundle;
    }

    public TaskAction(MineViewModel viewModel, Context context) {
        kind = 3;
        receiver = viewModel;
        argument = context;
    }

    public TaskAction(TodoRepository repository, Tag tag) {
        kind = 1;
        receiver = repository;
        argument = tag;
    }

    public TaskAction(TodoRepository repository, TodoBundle todoBundle) {
        kind = 0;
        receiver = repository;
        argument = todoBundle;
    }

    @Override
    public Object apply(Object input) {
        // Only kind 3 is meant for apply().
        switch (this.kind) {
            case 3:
                MineViewModel mineViewModel = (MineViewModel) this.receiver;
                Context context = (Context) this.argument;
                TaskCategories categories = (TaskCategories) input;
                // The raw categories are kept on the view model before the chart is built.
                mineViewModel.categories = categories;
                ArrayList entries = new ArrayList();
                ArrayList colors = new ArrayList();
                // A null category list counts as zero tasks.
                int completeCount = categories.getComplete() != null ? categories.getComplete().size() : 0;
                int pendingCount = categories.getPending() != null ? categories.getPending().size() : 0;
                int upcomingCount = categories.getUpcoming() != null ? categories.getUpcoming().size() : 0;
                int noDueDateCount = categories.getNoDueDate() != null ? categories.getNoDueDate().size() : 0;
                // The total is summed in float and passed to the value formatter. For example, 3
                // complete, 1 pending and no others give a total of 4.0.
                float total = 0.0f + ((float) completeCount) + ((float) pendingCount) + ((float) upcomingCount) + ((float) noDueDateCount);
                // A category with zero tasks gets no slice at all. addColoredItem appends the
                // entry and its color together, so the two lists stay aligned index by index. With
                // counts 3, 1, 0, 0 the chart has two slices, complete then pending.
                if (completeCount > 0) {
                    ColoredItemHelper.addColoredItem(entries, new ChartEntry((float) completeCount, context.getString(R.string.mine_complete), TaskStatus.COMPLETE), context, R.attr.mine_color_complete, colors);
                }
                if (pendingCount > 0) {
                    ColoredItemHelper.addColoredItem(entries, new ChartEntry((float) pendingCount, context.getString(R.string.mine_pending), TaskStatus.PENDING), context, R.attr.mine_color_pending, colors);
                }
                if (upcomingCount > 0) {
                    // Upcoming tasks use the mine_color_other theme attribute, not an attribute
                    // named for upcoming.
                    ColoredItemHelper.addColoredItem(entries, new ChartEntry((float) upcomingCount, context.getString(R.string.mine_upcoming), TaskStatus.UPCOMING), context, R.attr.mine_color_other, colors);
                }
                if (noDueDateCount > 0) {
                    ColoredItemHelper.addColoredItem(entries, new ChartEntry((float) noDueDateCount, context.getString(R.string.mine_no_due_date), TaskStatus.NO_DUE_DATE), context, R.attr.mine_color_no_duedate, colors);
                }
                ChartDataSet dataSet = new ChartDataSet(entries, null);
                dataSet.colors = colors;
                int white = ContextCompat.getColor(context, R.color.white);
                // The data set's own value-color list is cleared and refilled with one white
                // entry, so every slice label is drawn white.
                List<Integer> list = dataSet.valueColors;
                list.clear();
                list.add(Integer.valueOf(white));
                // The label text size is a dimension resource's pixel offset run through
                // DimenUtils.convertPixels.
                dataSet.valueTextSize = DimenUtils.convertPixels(AppContext.context.getResources().getDimensionPixelOffset(R.dimen._3ssp));
                // The formatter gets the view model and the total from above.
                dataSet.valueFormatter = new ChartValueFormatter(mineViewModel, total);
                return new ChartData(dataSet);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Only kinds 0, 1 and 2 are meant for run().
        switch (this.kind) {
            case 0:
                TodoRepository todoRepository = (TodoRepository) this.receiver;
                TodoBundle todoBundle = (TodoBundle) this.argument;
                Objects.requireNonNull(todoRepository);
                // The insert returns the row id, which is written back into the bundle's content.
                // saveTask then runs FlowAction kind 0 on the same bundle, so the reminder is
                // scheduled with this new id.
                todoBundle.getContent().setId(todoRepository.database.getTodoDao().insertBundle(todoBundle));
                return;
            case 1:
                TodoRepository todoRepository2 = (TodoRepository) this.receiver;
                Tag tag = (Tag) this.argument;
                Objects.requireNonNull(todoRepository2);
                // The tag is stamped with the current time just before it is inserted.
                tag.setLastUpdated(System.currentTimeMillis());
                todoRepository2.database.getTagDao().insert(tag);
                return;
            case 2:
                Calendar calendar = (Calendar) this.receiver;
                TodoBundle todoBundle2 = (TodoBundle) this.argument;
                // Logs the calendar's time as hour:minute day/month, then passes the bundle on
                // with the flag set to true.
                Log.e("Reminder: ", "UpdateReminder time: " + DateFormatter.format(calendar.getTimeInMillis(), "HH:mm dd/MM"));
                ReminderManager.scheduleReminderIfEnabled(todoBundle2, true);
                return;
        }
    }
}
