/*
 * Builds the splash screen twice against one database. It then checks that the stored tag titles
 * equal the tags string array and that the notification with id 1000000 is posted. It also checks
 * that the first splash started MainActivity and is finishing.
 */
package com.zalnotec.todolist.tasks.ui.splash;

import static com.zalnotec.todolist.tasks.Fixtures.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import todo.model.Tag;

/** J03: the splash seeds the default tags once, shows the quick-add notification and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();

    @Test
    public void seedsTagsOnceShowsQuickAddAndOpensMain() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<String> defaultTags = new ArrayList<>(Arrays.asList(app.getResources().getStringArray(R.array.tags)));
        // Both lists are sorted before comparing, so the order the DAO returns tags in does not
        // matter, but duplicates still do.
        defaultTags.sort(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second run over the same database: if it seeded again, each default title would appear
        // twice and the equality below would fail.
        Robolectric.buildActivity(SplashActivity.class).setup();

        List<String> tags = new ArrayList<>();
        for (Tag tag : App.appComponent.database.getTagDao().observeAll().blockingGet()) {
            tags.add(tag.getTitle());
        }
        tags.sort(null);
        assertEquals(defaultTags, tags);
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1000000));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }
}
