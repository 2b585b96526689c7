/*
 * Holds one task: id, title, content text, crossed-out flag, a time value, the isSetTime flag,
 * completion, creation and update times, and optional RepeatSettings. As a Parcelable,
 * writeToParcel and the Parcel constructor must keep the same ten-step order, with the nested
 * RepeatSettings written as its own Parcelable.
 */
package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Todo implements Parcelable {

    private long id;

    private String title;

    private String content;

    private boolean isCross;

    private boolean isSetTime;

    private long completeTime;

    private long createTime;

    private long lastUpdateTime;

    private long time;

    private RepeatSettings repeatData;

    public Todo() {
    }

    /**
     * isSetTime comes last, after repeatData, even though it is declared earlier. Reading must
     * follow writeToParcel, not the field declarations.
     */
    public Todo(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.isCross = in.readByte() != 0;
        this.completeTime = in.readLong();
        this.createTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        this.time = in.readLong();
        // readParcelable reads the class name that writeParcelable stored and then uses
        // RepeatSettings.CREATOR; a null repeatData that was written comes back as null.
        this.repeatData = in.readParcelable(RepeatSettings.class.getClassLoader());
        this.isSetTime = in.readByte() != 0;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public RepeatSettings getRepeatData() {
        return repeatData;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCross() {
        return isCross;
    }

    public boolean isSetTime() {
        return isSetTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCross(boolean cross) {
        isCross = cross;
    }

    public void setId(long   id) {
        this.id = id;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setRepeatData(RepeatSettings repeatData) {
        this.repeatData = repeatData;
    }

    public void setSetTime(boolean setTime) {
        isSetTime = setTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<Todo> CREATOR = new Creator<Todo>() {
        @Override
        public Todo createFromParcel(Parcel in) {
            return new Todo(in);
        }

        @Override
        public Todo[] newArray(int size) {
            return new Todo[size];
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
        dest.writeString(this.content);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.isCross ? 1 : 0));
        dest.writeLong(this.completeTime);
        dest.writeLong(this.createTime);
        dest.writeLong(this.lastUpdateTime);
        dest.writeLong(this.time);
        // The nested settings go through RepeatSettings.writeToParcel, so they carry only the
        // fields that method writes.
        dest.writeParcelable(this.repeatData, flags);
        dest.writeByte((byte) (this.isSetTime ? 1 : 0));
    }
}
