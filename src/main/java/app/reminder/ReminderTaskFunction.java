package app.reminder;

import android.app.AlarmManager;
import android.content.Context;
import android.util.Pair;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.data.ui.MineUI$Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.AppContext;
import util.DateFormatter;
import io.reactivex.Flowable;
import util.ListUtils;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import todo.model.TaskGroups;
import todo.model.TodoBundle;

/**
 * kind selects what apply does; run ignores it.
 */
public final class ReminderTaskFunction implements Function, Action {
    public static final ReminderTaskFunction SOURCE_WRAPPER = new ReminderTaskFunction(0);
    public static final ReminderTaskFunction TASK_MAPPER = new ReminderTaskFunction(1);
    public static final ReminderTaskFunction FLOWABLE_WRAPPER = new ReminderTaskFunction(2);
    public static final ReminderTaskFunction RESCHEDULE = new ReminderTaskFunction(3);

    public final int kind;
    public ReminderTaskFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1: {
                List list = (List) o;
                ArrayList tasks = new ArrayList<>();
                for (TodoBundle bundle : (List<TodoBundle>) list) {
                    tasks.add(new MineUI$Task(bundle));
                }
                return tasks;
            }
            default: {
                List list = (List) o;
                // A null list throws NullPointerException with the message "source is null"
                // instead of reaching Flowable.
                Objects.requireNonNull(list, "source is null");
                return Flowable.fromIterable(list);
            }
        }
    }

    @Override
    public void run() {
        Pair<Long, Long> timeMillis = DateFormatter.getTodayRange();
        // blockingGet waits for the query, so run must not execute on the main thread.
        TaskGroups taskGroups =
                App.appComponent.getStatsBetween(timeMillis.first, timeMillis.second).blockingGet();

        AlarmManager alarmManager = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
        ArrayList<Integer> requestIds = new ArrayList<>();
        if (ListUtils.isNotEmpty(taskGroups.getTodayList())) {
            for (TodoBundle bundle : taskGroups.getTodayList()) {
                if (ReminderManager.scheduleTaskAlarm(alarmManager, bundle, false)) {
                    requestIds.add((int) bundle.getContent().getId());
                }
            }
        }
        if (ListUtils.isNotEmpty(taskGroups.getPastList())) {
            for (TodoBundle bundle : taskGroups.getPastList()) {
                // Past tasks without a repeat reminder time get no alarm. rollReminderForward
                // changes the bundle's reminder time before scheduleTaskAlarm reads it.
                if (bundle.getContent().getRepeatData().getReminderTime() > 0) {
                    ReminderManager.rollReminderForward(bundle, false);
                    if (ReminderManager.scheduleTaskAlarm(alarmManager, bundle, false)) {
                        requestIds.add((int) bundle.getContent().getId());
                    }
                }
            }
        }
        // Saves even an empty list, so ids from earlier runs that were not rescheduled drop out.
        ReminderManager.saveRequestIds(requestIds);
    }
}
