/*
 * Repeat intervals for tasks, each holding the string resource id of its display label.
 */
package app.model;

import com.zalnotec.todolist.tasks.R;

public enum RepeatType {
    DAY(R.string.daily),
    WEEKLY(R.string.weekly),
    MONTHLY(R.string.monthly),
    YEARLY(R.string.yearly);

    public int previewName;

    RepeatType(int previewName) {
        this.previewName = previewName;
    }
}
