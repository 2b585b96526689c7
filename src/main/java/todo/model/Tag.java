/*
 * Holds a tag's id, title, creation and last-update times and a count of tasks. It carries them
 * across Android Parcels with writeToParcel and the Parcel constructor, which share one field
 * order.
 */
package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag implements Parcelable {

    private long id;

    private String title;

    private long createdDate;

    private long lastUpdated;

    /**
     * A plain stored number; nothing in this class updates it when tasks change.
     */
    private int countOfTask;

    public Tag() {
    }

    /**
     * Reads id, title, createdDate, lastUpdated, then countOfTask, matching writeToParcel.
     * countOfTask is read as an int, so it must stay written with writeInt or the value is
     * misread.
     */
    public Tag(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.createdDate = in.readLong();
        this.lastUpdated = in.readLong();
        this.countOfTask = in.readInt();
    }

    public int getCountOfTask() {
        return countOfTask;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getTitle() {
        return title;
    }

    public void setCountOfTask(int countOfTask) {
        this.countOfTask = countOfTask;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Used by Android to rebuild tags from a Parcel; newArray supplies the typed array when tags
     * travel as an array.
     */
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.lastUpdated);
        dest.writeInt(this.countOfTask);
    }
}
