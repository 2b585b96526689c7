/*
 * Describes how a task repeats: a count, a RepeatType, weekdays, date and time flags, two Calendar
 * values and a reminder time. newDefault builds a daily setting for today, and getRepeatText and
 * getRepeatDayAsString turn the values into localized text through ResourceUtils and string
 * resources. Gson maps the fields for JSON. The Parcelable path carries only count, type,
 * weekdays, the date flag and reminder time.
 */
package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnotec.todolist.tasks.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import core.AppContext;
import app.model.RepeatType;
import app.model.WeekDay;
import util.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepeatSettings implements Parcelable {

    @SerializedName("repeat_count")
    public int repeatCount;

    @SerializedName("repeat_type")
    public RepeatType repeatType;

    @SerializedName("repeat_day")
    public List<WeekDay>   repeatDay;

    @Expose
    public boolean isSetTime;

    @Expose
    public boolean isSetDate;

    @Expose
    public Calendar calendar;

    @Expose
    public Calendar timeCalendar;

    @SerializedName("reminder_time")
    public long reminderTime;

    public RepeatSettings() {
    }

    /**
     * Reads in the order writeToParcel writes: count, type ordinal, weekday list, date flag,
     * reminder time. Fields not in the parcel keep Java defaults: isSetTime is false, and calendar
     * and timeCalendar are null.
     */
    public RepeatSettings(Parcel in) {
        this.repeatCount = in.readInt();
        // -1 marks a missing repeat type
        int tmpRepeatType = in.readInt();
        // An ordinal maps back to a constant by position, so reordering the RepeatType constants
        // changes what a parceled value decodes to; for example, ordinal 2 means the third
        // constant.
        this.repeatType = tmpRepeatType == -1 ? null : RepeatType.values()[tmpRepeatType];
        this.repeatDay = new ArrayList<WeekDay>();
        in.readList(this.repeatDay, WeekDay.class.getClassLoader());
        this.isSetDate = in.readByte() != 0;
        this.reminderTime = in.readLong();
    }

    /**
     * Keeps today's date, sets hour 9, minute 0 and second 0, and uses a count of 1, type DAY and
     * an empty weekday list. calendar and timeCalendar get the same Calendar object, so a change
     * made through one is seen through the other.
     */
    public static RepeatSettings newDefault() {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 9);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        RepeatSettings item = new RepeatSettings();
        item.setRepeatCount(1);
        item.setRepeatDay(new ArrayList<>());
        item.setRepeatType(RepeatType.DAY);
        item.setTimeCalendar(now);
        item.setCalendar(now);
        return item;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public List<WeekDay> getRepeatDay() {
        return repeatDay;
    }

    /**
     * Joins the localized preview name of each weekday with ", " in list order, so two days give
     * "A, B" with no trailing separator. A null or empty list yields an empty string.
     */
    public String getRepeatDayAsString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (repeatDay != null && !repeatDay.isEmpty()) {
            for (int i = 0; i < repeatDay.size(); i++) {
                stringBuilder.append(ResourceUtils.getString(repeatDay.get(i).previewName));
                if (i < repeatDay.size() - 1) {
                    stringBuilder.append(", ");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Only WEEKLY passes the weekday text as a second format argument; every other type uses
     * format_repeat with the type name alone. repeatType must be non-null, because both branches
     * read its previewName.
     */
    public String getRepeatText() {
        if (repeatType == RepeatType.WEEKLY) {
            return ResourceUtils.getString(R.string.format_repeat_day, AppContext.context.getString(repeatType.previewName), getRepeatDayAsString());
        }
        return ResourceUtils.getString(R.string.format_repeat, AppContext.context.getString(repeatType.previewName));
    }

    public RepeatType getRepeatType() {
        return repeatType;
    }

    public Calendar getTimeCalendar() {
        return timeCalendar;
    }

    public boolean isSetDate() {
        return isSetDate;
    }

    public boolean isSetTime() {
        return isSetTime;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatDay(List<WeekDay> repeatDay) {
        this.repeatDay = repeatDay;
    }

    public void setRepeatType(RepeatType repeatType) {
        this.repeatType = repeatType;
    }

    public void setSetDate(boolean setDate) {
        isSetDate = setDate;
    }

    public void setSetTime(boolean setTime) {
        isSetTime = setTime;
    }

    public void setTimeCalendar(Calendar timeCalendar) {
        this.timeCalendar = timeCalendar;
    }

    public static final Creator<RepeatSettings> CREATOR = new Creator<RepeatSettings>() {
        @Override
        public RepeatSettings createFromParcel(Parcel in) {
            return new RepeatSettings(in);
        }

        @Override
        public RepeatSettings[] newArray(int size) {
            return new RepeatSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.repeatCount);
        // Writes -1 for a null type so the reading constructor can restore null; otherwise it
        // writes the enum ordinal.
        dest.writeInt(this.repeatType == null ? -1 : this.repeatType.ordinal());
        dest.writeList(this.repeatDay);
        dest.writeByte((byte) (this.isSetDate ? 1 : 0));
        dest.writeLong(this.reminderTime);
    }
}
