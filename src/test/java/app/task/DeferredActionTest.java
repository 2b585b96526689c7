package app.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import todo.model.Tag;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {

    @Test
    public void defaultTagsAreSeededOnceOnFirstInstall() {
        Context context = RuntimeEnvironment.getApplication();
        new DeferredAction(App.appComponent, context).run();
        new DeferredAction(App.appComponent, context).run();

        List<String> titles = new ArrayList<>();
        for (Tag tag : App.appComponent.database.getTagDao().observeAll().blockingGet()) {
            titles.add(tag.getTitle());
        }
        titles.sort(null);
        List<String> expected = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.tags)));
        expected.sort(null);
        assertEquals(expected, titles);
    }
}
