package observers;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import toast.Toasts;

/**
 * Closes the detail screen once the save that leaving it started is over: TRUE when it is done,
 * FALSE when it failed, which is also told with a toast.
 */
public final class SavedObserver implements Observer<Boolean> {

    public final DetailTaskActivity activity;

    public SavedObserver(DetailTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean saved) {
        if (!Boolean.TRUE.equals(saved)) {
            Toasts.show(activity, activity.getString(R.string.error));
        }
        activity.finish();
    }
}
