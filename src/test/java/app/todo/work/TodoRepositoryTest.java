/*
 * Robolectric tests that drive the app's repository against its database and the shadowed alarm
 * manager. The first test takes one task through saving, editing, rescheduling, completing,
 * reopening and deleting, checking the stored row and the reminder alarm after each step. The
 * second checks the task counts of tags and how dated tasks fall into past, today and other groups
 * around today's range. Tasks and tags come from shared fixtures, and each Completable or Single
 * is awaited with a blocking call, so every check sees the finished write.
 */
package app.todo.work;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.util.Pair;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.listener.ReminderReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

import app.data.dao.TodoDaoBase;
import app.model.TaskType;
import io.reactivex.Completable;
import todo.model.DeletedRecord;
import todo.model.Tag;
import todo.model.TaskGroups;
import todo.model.TodoBundle;
import util.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class TodoRepositoryTest {

    @Test
    public void taskIsSavedWithItsReminderUpdatedCompletedReopenedAndDeleted() {
        // Taken from the application object, so the test uses the same repository and database as
        // the app.
        TodoRepository repository = App.appComponent;
        TodoDaoBase dao = repository.database.getTodoDao();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        long time = at(1, 10, 30);
        TodoBundle bundle = bundle("Call the bank", time, 0, System.nanoTime());

        repository.saveTask(bundle).blockingAwait();
        long id = bundle.getContent().getId();
        // Saving must give the bundle's content a positive id in place.
        assertTrue(id > 0);
        // Exactly one alarm, at the task's time, aimed at ReminderReceiver with the task's id as
        // the id extra.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(time, alarm.getTriggerAtMs());
        assertEquals(ReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(id, shadowOf(alarm.operation).getSavedIntent().getLongExtra("id", 0));

        // Saved from the detail screen, then given a new time from the list's date picker.
        bundle.getContent().setTitle("Call the bank at noon");
        repository.updateTask(bundle).blockingAwait();
        assertEquals("Call the bank at noon", dao.getTodoById(id).getContent().getTitle());
        // Changing only the title keeps the alarm at the old time.
        assertEquals(time, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        bundle.getContent().setTime(at(1, 12, 0));
        // With true, scheduleReminder must both store the new time and move the alarm to it.
        repository.scheduleReminder(bundle, true).blockingAwait();
        assertEquals(at(1, 12, 0), dao.getTodoById(id).getContent().getTime());
        assertEquals(at(1, 12, 0), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        repository.completeTask(dao.getTodoById(id)).blockingAwait();
        assertTrue(dao.getTodoById(id).getContent().isCross());
        assertTrue(dao.getTodoById(id).getContent().getCompleteTime() > 0);
        // Completing marks the task crossed, stamps a completion time and removes its alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Unchecked in the completed list.
        Completable.fromAction(new RepositoryTask(repository, dao.getTodoById(id), 1)).blockingAwait();
        // RepositoryTask with 1 reopens the task: it is no longer crossed, its completion time is
        // back to 0 and its alarm returns.
        assertFalse(dao.getTodoById(id).getContent().isCross());
        assertEquals(0, dao.getTodoById(id).getContent().getCompleteTime());
        assertEquals(1, alarms.getScheduledAlarms().size());

        repository.deleteTask(dao.getTodoById(id)).blockingAwait();
        assertNull(dao.getTodoById(id));
        DeletedRecord record = repository.database.getDeletedTodoDao().findByHasCode(String.valueOf(bundle.getContent().getCreateTime()));
        assertEquals(TaskType.TODO, record.getType());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void tagsComeWithTheirTaskCountsAndOpenDatedTasksAreGroupedByDay() {
        TodoRepository repository = App.appComponent;
        // Tag order from observeTags is not relied on, so counts are matched by id below.
        long workId = tag("Work").getId();
        tag("Home");
        Pair<Long, Long> today = DateFormatter.getTodayRange();
        // One hour before today's start, one hour into today, one hour after today's end, and 0
        // for no date.
        repository.saveTask(bundle("yesterday", today.first - 3600_000L, workId, System.nanoTime())).blockingAwait();
        repository.saveTask(bundle("today", today.first + 3600_000L, workId, System.nanoTime())).blockingAwait();
        repository.saveTask(bundle("tomorrow", today.second + 3600_000L, 0, System.nanoTime())).blockingAwait();
        repository.saveTask(bundle("some day", 0, workId, System.nanoTime())).blockingAwait();

        // observeTags(true, false) must list both tags, Home included although it has no tasks.
        List<Tag> tags = repository.observeTags(true, false).blockingGet();
        assertEquals(2, tags.size());
        for (Tag tag : tags) {
            // Work counts yesterday, today and the undated task, 3 in all; the tomorrow task was
            // saved with 0 instead of workId.
            assertEquals(tag.getId() == workId ? 3 : 0, tag.getCountOfTask());
        }

        // Against today's range, yesterday falls before it into past, today inside it, and
        // tomorrow after it into other; the undated task is in none of them and comes back from
        // loadTasksWithoutDate.
        TaskGroups groups = repository.getStatsBetween(today.first, today.second).blockingGet();
        assertEquals(Arrays.asList("yesterday"), titles(groups.getPastList()));
        assertEquals(Arrays.asList("today"), titles(groups.getTodayList()));
        assertEquals(Arrays.asList("tomorrow"), titles(groups.getOtherList()));
        assertEquals(Arrays.asList("some day"), titles(repository.loadTasksWithoutDate().blockingGet()));
    }
}
