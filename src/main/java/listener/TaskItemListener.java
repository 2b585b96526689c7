package listener;

/**
 * Row actions of the completed-task list, reported to the adapter's listener
 * (app.ui.callbacks.TaskItemClickListener). Item clicks come through a6.d_2.
 */
public interface TaskItemListener extends a6.d_2 {

    /** The check box of the completed row at position was unchecked. */
    void onToggleComplete(int position);
}
