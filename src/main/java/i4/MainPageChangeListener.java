package i4;

import androidx.viewpager.widget.ViewPager;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

/** Keeps the bottom bar on the item of the page shown; item i belongs to page i. */
public final class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }
}
