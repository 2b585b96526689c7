package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TodoTagLink implements Parcelable {

    private long id;

    private long tagId;

    private long tagCreatedDate;

    private long todoId;

    public TodoTagLink() {
    }

    public TodoTagLink(Parcel in) {
        this.id = in.readLong();
        this.tagId = in.readLong();
        this.tagCreatedDate = in.readLong();
        this.todoId = in.readLong();
    }

    public long getId() {
        return id;
    }

    public long getTagCreatedDate() {
        return tagCreatedDate;
    }

    public long getTagId() {
        return tagId;
    }

    public long getTodoId() {
        return todoId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTagCreatedDate(long tagCreatedDate) {
        this.tagCreatedDate = tagCreatedDate;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public void setTodoId(long todoId) {
        this.todoId = todoId;
    }

    public static final Creator<TodoTagLink> CREATOR = new Creator<TodoTagLink>() {
        @Override
        public TodoTagLink createFromParcel(Parcel in) {
            return new TodoTagLink(in);
        }

        @Override
        public TodoTagLink[] newArray(int size) {
            return new TodoTagLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.tagId);
        dest.writeLong(this.tagCreatedDate);
        dest.writeLong(this.todoId);
    }
}
