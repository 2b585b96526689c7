package com.zalnotec.todolist.tasks.ui.main.complete;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Task;
import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Title;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import todo.model.Tag;
import todo.model.TodoBundle;
import util.DateFormatter;

/** J46-J49: completed tasks by day of completion, of one tag or all; un-complete one; open one. */
@RunWith(RobolectricTestRunner.class)
public class CompleteTaskActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    /**
     * Flattens the adapter items into strings. A task item becomes its title, and any other item
     * is cast to a title item and gives its header text.
     */
    private static List<String> rows(CompleteTaskActivity activity) {
        List<String> rows = new ArrayList<>();
        for (Object item : activity.adapter.c0) {
            rows.add(item instanceof CompleteUI$Task ? ((CompleteUI$Task) item).item.getContent().getTitle() : ((CompleteUI$Title) item).text);
        }
        return rows;
    }

    @Test
    public void groupedByDayOfOneTagOrAllAndUncompleteRemovesTheRow() {
        Tag work = tag("Work");
        long now = System.currentTimeMillis();
        // Two days back, so C gets its own day header, apart from today's A and B.
        long before = now - 2 * DAY;
        task("A", 0, work, now);
        // B is untagged and was completed one second before A. The expected order puts A first, so
        // rows within a day run newest first.
        task("B", 0, null, now - 1000);
        task("C", 0, work, before);
        String today = DateFormatter.format(now, "dd/MM/yyyy");
        String earlier = DateFormatter.format(before, "dd/MM/yyyy");

        CompleteTaskActivity all = Robolectric.buildActivity(CompleteTaskActivity.class).setup().get();
        // The tag goes in the "data" extra, so this screen lists only A and C under their day
        // headers.
        CompleteTaskActivity ofWork = Robolectric.buildActivity(CompleteTaskActivity.class, new Intent().putExtra("data", work)).setup().get();
        idle();
        assertEquals(Arrays.asList(today, "A", "B", earlier, "C"), rows(all));
        assertEquals(Arrays.asList(today, "A", earlier, "C"), rows(ofWork));

        // Position 1 is A, the first task under today's header at position 0.
        row(all.recyclerView, 1).performClick();
        assertEquals(DetailTaskActivity.class.getName(), started(all));

        // Position 2 is B. Unticking its checkbox removes the row and leaves both headers, because
        // A and C still sit under them.
        tap(row(all.recyclerView, 2).findViewById(R.id.chk));
        assertEquals(Arrays.asList(today, "A", earlier, "C"), rows(all));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        List<TodoBundle> open = App.appComponent.database.getTodoDao().getUnscheduledTodos();
        assertEquals("B", open.get(0).getContent().getTitle());
    }
}
