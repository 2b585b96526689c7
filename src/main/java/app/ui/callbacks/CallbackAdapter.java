/*
 * Plays two roles chosen by type code. As an Rx mapping function, it turns the list of completed
 * tasks into display rows for the view model. As a sync listener, it reacts to a settings save by
 * dismissing the progress dialog and reporting the result. In mapping, tasks are filtered by the
 * selected tag. A title row is inserted whenever a kept task's completion day differs from the
 * previous kept task's day, so only consecutive same-day tasks share a title.
 */
package app.ui.callbacks;

import android.text.TextUtils;

import app.sync.SyncManager;

import io.reactivex.functions.Function;

import bus.EventBus;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Task;
import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Title;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;

import util.DateFormatter;

import event.TaskRefreshEvent;
import events.TaskSavedEvent;

import java.util.ArrayList;
import java.util.List;

import todo.model.Tag;
import todo.model.TodoBundle;

import toast.Toasts;

import util.ListUtils;

public final class CallbackAdapter implements Function, SyncManager.SyncListener {

    public final int type;

    public final Object target;

    public CallbackAdapter(SettingActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public CallbackAdapter(TaskListViewModel model) {
        type = 0;
        this.target = model;
    }

    /**
     * Casts target to SettingActivity, so it applies to the type 1 instance. On success it reloads
     * settings, shows a toast and posts TaskSavedEvent and TaskRefreshEvent on the bus; on failure
     * it only shows the error toast.
     */
    @Override
    public void handleSaveResult(boolean success) {
        SettingActivity activity = (SettingActivity) this.target;
        activity.syncProgressDialog.dismissAllowingStateLoss();
        if (success) {
            activity.reloadSettings();
            Toasts.show(activity, activity.getString(R.string.success));
            EventBus.post(new TaskSavedEvent());
            EventBus.post(new TaskRefreshEvent());
        } else {
            Toasts.show(activity, activity.getString(R.string.error));
        }
    }

    @Override
    public Object apply(Object v) {
        switch (type) {
            case 0: {
                TaskListViewModel model = (TaskListViewModel) target;
                List list = (List) v;
                ArrayList items = new ArrayList<>();
                Tag selectedTag = model.selectedTag.getValue();
                if (ListUtils.isNotEmpty(list)) {
                    // Group completed tasks under a title row per completion date
                    String lastDate = "";
                    for (TodoBundle bundle : (List<TodoBundle>) list) {
                        // With a tag selected, tasks that have no tag or a different tag id are
                        // skipped and leave lastDate unchanged.
                        if (selectedTag != null && (bundle.getTagItem() == null || bundle.getTagItem().getTagId() != selectedTag.getId())) {
                            continue;
                        }
                        String date = DateFormatter.format(bundle.getContent().getCompleteTime(), "dd/MM/yyyy");
                        CompleteUI$Task task;
                        // Example: kept tasks on days A, A, B yield Title A, Task, Task, Title B,
                        // Task; the empty starting lastDate forces a title before the first kept
                        // task.
                        if (!TextUtils.isEmpty(lastDate) && lastDate.equalsIgnoreCase(date)) {
                            if (lastDate.equalsIgnoreCase(date)) {
                                task = new CompleteUI$Task(bundle);
                                items.add(task);
                            }
                        } else {
                            items.add(new CompleteUI$Title(date));
                            task = new CompleteUI$Task(bundle);
                            items.add(task);
                        }
                        lastDate = date;
                    }
                }
                return items;
            }

            // Any type other than 0 yields null from apply.
            default:
                return null;
        }
    }

}
