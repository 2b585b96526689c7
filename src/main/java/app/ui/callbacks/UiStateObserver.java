/*
 * A single LiveData observer shared by four screens, and the reaction is picked by the type code
 * set in its constructor. The completed-task screen starts its task subscription. The calendar
 * screen loads the emitted list into its adapter. The detail screen rebuilds its spinner from a
 * pair holding the selected index and the options. The tags screen passes the new tag item to its
 * adapter and clears its input field.
 */
package app.ui.callbacks;

import android.util.Pair;

import androidx.lifecycle.Observer;

import zenrelia.RepeatAndTagAdapter;

import base.BaseActivity;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;
import com.zalnotec.todolist.tasks.ui.tags.TagsActivity;

import java.util.List;

/**
 * Функциональный адаптер для подписки LiveData наблюдателей.
 */
public final class UiStateObserver implements Observer {

    public final int type;

    public final Object target;

    public UiStateObserver(CompleteTaskActivity activity) {
        type = 0;
        this.target = activity;
    }

    public UiStateObserver(CalendarFragment fragment) {
        type = 1;
        this.target = fragment;
    }

    public UiStateObserver(DetailTaskActivity activity) {
        type = 2;
        this.target = activity;
    }

    public UiStateObserver(TagsActivity activity) {
        type = 3;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object v) {
        switch (type) {
            case 0: {
                BaseActivity activity = (CompleteTaskActivity) this.target;
                ((TaskListViewModel) activity.viewModel).subscribeToTasks();
                break;
            }

            case 1: {
                CalendarFragment fragment = (CalendarFragment) this.target;
                List list = (List) v;
                fragment.adapter.d0(list, false);
                break;
            }

            case 2: {
                DetailTaskActivity activity = (DetailTaskActivity) this.target;
                Pair pair = (Pair) v;
                // pair.second supplies the spinner entries and pair.first the position to select;
                // the adapter is set first so that the selection refers to the new entries.
                RepeatAndTagAdapter adapter = new RepeatAndTagAdapter((List) pair.second);
                activity.spinner.setAdapter(adapter);
                activity.spinner.setSelection(((Integer) pair.first).intValue());
                break;
            }
            default: {
                TagsActivity activity = (TagsActivity) this.target;
                TagUI$TagItem item = (TagUI$TagItem) v;
                activity.adapter.r(0, item);
                // Emptying the input after the item is handed over leaves the field ready for the
                // next tag.
                activity.editNewTags.setText("");
                break;
            }
        }

    }

}
