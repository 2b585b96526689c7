package listeners;

import com.daimajia.swipe.SwipeLayout;

/**
 * Row actions of the task list, reported by the rows' own views to the adapter's listener
 * (app.task.callback.TaskItemListener). Item clicks come through a6.d_2.
 */
public interface TaskActionListener extends a6.d_2 {

    /** The delete button of the swiped-open row at position. */
    void onSwipeOpened(SwipeLayout layout, int position);

    /** The check box of the row at position was checked: the task is done. */
    void onSwipeDelete(int position);

    /** The set-time button of the row at position. */
    void onSwipeEdit(int position);
}
