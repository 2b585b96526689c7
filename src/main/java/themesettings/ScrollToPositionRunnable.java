/*
 * Captures the activity and a position when built, so the scroll happens when the runnable is run,
 * not when it is created.
 */
package themesettings;

import com.zalnotec.todolist.tasks.ui.settings.theme.ThemeActivity;

/** Scrolls the theme screen's colour list to a position. */
public final class ScrollToPositionRunnable implements Runnable {

    public final ThemeActivity activity;

    public final int position;

    public ScrollToPositionRunnable(ThemeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // scrollToPosition jumps to the item without animating.
        activity.recyclerView.scrollToPosition(position);
    }
}
