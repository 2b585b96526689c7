/*
 * Days of the week, each with a full-name string resource, a preview string resource and a numeric
 * value.
 */
package app.model;

import com.zalnotec.todolist.tasks.R;

public enum WeekDay {
    /**
     * Values run from Sunday = 1 to Saturday = 7, matching java.util.Calendar's DAY_OF_WEEK
     * numbers, so MON is 2, not 1.
     */
    MON(R.string.monday, R.string.monday_preview, 2),
    TUE(R.string.tuesday, R.string.tuesday_preview, 3),
    WED(R.string.wednesday, R.string.wednesday_preview, 4),
    THUR(R.string.thursday, R.string.thursday_preview, 5),
    FIR(R.string.friday, R.string.friday_preview, 6),
    SAT(R.string.saturday, R.string.saturday_preview, 7),
    SUN(R.string.sunday, R.string.sunday_preview, 1);

    public int titleRes;
    public int previewName;
    public int value;

    WeekDay(int titleRes, int previewName, int value){
        this.titleRes = titleRes;
        this.previewName = previewName;
        this.value = value;
    }
}
