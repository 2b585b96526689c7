/*
 * Exercises the tag manager against the database behind App.appComponent, reading stored titles
 * back after each step. One test adds, renames and deletes through the screen and its row holders,
 * then brings a stopped MainActivity back to check its drawer list. The other reads the detail
 * screen's spinner before and after a tag is added.
 */
package com.zalnotec.todolist.tasks.ui.tags;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import todo.model.Tag;
import todo.model.TodoBundle;

/** J50: the tag manager lists, adds, renames and deletes tags; the drawer shows the result. */
@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    /**
     * Returns titles in the order the DAO gives them, so the list assertions below depend on that
     * order as well as on the contents.
     */
    private static List<String> stored() {
        return App.appComponent.database.getTagDao().observeAll().blockingGet().stream().map(Tag::getTitle).collect(Collectors.toList());
    }

    @Test
    public void addRenameDeleteThenTheDrawerReloads() {
        Tag work = tag("Work");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity is left stopped, not destroyed, so that restarting it later shows whether
        // it reloads tags on return.
        main.pause().stop();
        ActivityController<TagsActivity> controller = Robolectric.buildActivity(TagsActivity.class).setup();
        TagsActivity activity = controller.get();
        idle();
        activity.editNewTags.setText("Home");
        tap(activity, R.id.buttonAdd);
        assertEquals(Arrays.asList("Home", "Work"), stored());
        assertEquals("Home", activity.adapter.getItem(0).tag.getTitle());

        // Edit, type, tick.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 is the Work tag, since Home was asserted at adapter position 0.
        TagUI$TagItem.ViewHolder holder = (TagUI$TagItem.ViewHolder) list.getChildViewHolder(row(list, 1));
        holder.buttonEdit.performClick();
        assertEquals(View.VISIBLE, holder.buttonDelete.getVisibility());
        holder.edit.setText("Job");
        // The second tap on the edit button commits the typed title.
        tap(holder.buttonEdit);
        assertEquals(Arrays.asList("Home", "Job"), stored());

        holder.buttonEdit.performClick();
        tap(holder.buttonDelete);
        tap(shown(activity.getSupportFragmentManager(), ConfirmDialog.class).buttonConfirm);
        assertEquals(Arrays.asList("Home"), stored());
        assertEquals(1, activity.adapter.getItemCount());
        // Deleting the tag also writes a deleted record whose getHasCode value is the tag's
        // created date as a string.
        assertEquals(String.valueOf(work.getCreatedDate()), App.appComponent.database.getDeletedTodoDao().getAll().get(0).getHasCode());

        controller.pause().stop().destroy();
        main.restart().start().resume();
        idle();
        // Two children for one remaining tag: the tag row is at index 1, after the child at index
        // 0.
        assertEquals(2, main.get().tagsListView.getChildCount());
        assertEquals("Home", ((TextView) main.get().tagsListView.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    private static List<String> spinner(TodoBundle task) {
        DetailTaskActivity screen = detail(task);
        List<String> titles = new ArrayList<>();
        // Starts at 1, so the spinner entry at position 0 is left out and only the later entries
        // are read as tags.
        for (int i = 1; i < screen.spinner.getCount(); i++) {
            titles.add(((Tag) screen.spinner.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    @Test
    public void theDetailScreenListsTheTagsTheManagerLeft() {
        tag("Shopping");
        TodoBundle task = task("Milk", 0, null, 0);
        assertEquals(Arrays.asList("Shopping"), spinner(task));
        TagsActivity activity = Robolectric.buildActivity(TagsActivity.class).setup().get();
        idle();
        activity.editNewTags.setText("Errands");
        tap(activity, R.id.buttonAdd);
        // A fresh detail screen is built on each call, so it lists the tag added meanwhile.
        assertEquals(Arrays.asList("Errands", "Shopping"), spinner(task));
    }
}
