package k4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.mine.MineFragment;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

/** The three pages of the main screen, in the order of the bottom bar: tasks, calendar, mine. */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches the resumed state, and off-screen
        // pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TaskFragment();
            case 1:
                return new CalendarFragment();
            // Every position other than 0 and 1 yields MineFragment, and getCount keeps positions
            // within 0 to 2.
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of bottom bar items, because the page position is used as the menu
        // index.
        return 3;
    }
}
