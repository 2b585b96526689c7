package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckListItem implements Parcelable {

    private long id;

    private long todoId;

    private String title;

    private long   orderTime;

    private boolean isCross;

    public CheckListItem() {
    }

    public CheckListItem(Parcel in) {
        this.id = in.readLong();
        this.todoId = in.readLong();
        this.title = in.readString();
        this.orderTime = in.readLong();
        // A byte of 0 means not crossed, and any other value counts as crossed.
        this.isCross = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTodoId() {
        return todoId;
    }

    public boolean isCross() {
        return isCross;
    }

    public void setCross(boolean cross) {
        isCross = cross;
    }

    public void setId(long   id) {
        this.id = id;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodoId(long todoId) {
        this.todoId = todoId;
    }

    public static final Creator<CheckListItem> CREATOR = new Creator<CheckListItem>() {
        @Override
        public CheckListItem createFromParcel(Parcel in) {
            return new CheckListItem(in);
        }

        @Override
        public CheckListItem[] newArray(int size) {
            return new CheckListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.todoId);
        dest.writeString(this.title);
        dest.writeLong(orderTime);
        dest.writeByte((byte) (isCross ? 1 : 0));
    }
}
