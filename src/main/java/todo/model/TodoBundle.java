package todo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class TodoBundle implements Parcelable {

    private Todo content;

    private List<CheckListItem> checkListItems;

    private TodoTagLink tagItem;

    public TodoBundle() {
    }

    /**
     * Reads content, then the checklist with CheckListItem.CREATOR, then the tag link, in the
     * order writeToParcel writes them.
     */
    public TodoBundle(Parcel in) {
        this.content = in.readParcelable(Todo.class.getClassLoader());
        this.checkListItems = in.createTypedArrayList(CheckListItem.CREATOR);
        this.tagItem = in.readParcelable(TodoTagLink.class.getClassLoader());
    }

    public boolean equals(TodoBundle chickList) {
        if (chickList == null) {
            return false;
        }

        if ((tagItem == null && chickList.getTagItem() != null) || (tagItem != null && chickList.getTagItem() == null) || (tagItem != null && chickList.getTagItem() != null && (tagItem.getTagId() != chickList.getTagItem().getTagId()))) {
            return false;
        }

        // Both lists null passes; otherwise List.equals compares size and then elements pairwise
        // in order. CheckListItem does not override equals, so elements match only when they are
        // the same objects.
        if ((getCheckListItems() == null && chickList.getCheckListItems() != null) || (getCheckListItems() != null && !getCheckListItems().equals(chickList.getCheckListItems()))) {
            return false;
        }
        // Both bundles need non-null content, title and content text here; a null repeatData only
        // equals a null one. Repeat days are compared as joined name strings, so the same days in
        // a different order are unequal.
        Todo checkData = chickList.getContent();
        return getContent().getTitle().equals(checkData.getTitle())
                && getContent().getContent().equals(checkData.getContent())
                && checkData.isCross() == getContent().isCross()
                && checkData.getTime() == getContent().getTime()
                && checkData.isSetTime() == getContent().isSetTime()
                && (checkData.getRepeatData() == null || getContent().getRepeatData() == null ? checkData.getRepeatData() == getContent().getRepeatData()
                : checkData.getRepeatData().getReminderTime() == getContent().getRepeatData().getReminderTime()
                && checkData.getRepeatData().getRepeatType() == getContent().getRepeatData().getRepeatType()
                && checkData.getRepeatData().getRepeatDayAsString().equalsIgnoreCase(getContent().getRepeatData().getRepeatDayAsString())
                && checkData.getRepeatData().getRepeatCount() == getContent().getRepeatData().getRepeatCount());
    }

    public List<CheckListItem> getCheckListItems() {
        return checkListItems;
    }

    public Todo getContent() {
        return content;
    }

    public TodoTagLink getTagItem() {
        return tagItem;
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, checkListItems, tagItem);
    }

    public void setCheckListItems(List<CheckListItem> checkListItems) {
        this.checkListItems = checkListItems;
    }

    public void setContent(Todo content) {
        this.content = content;
    }

    public void setTagItem(TodoTagLink tagItem) {
        this.tagItem = tagItem;
    }

    public static final Creator<TodoBundle> CREATOR = new Creator<TodoBundle>() {
        @Override
        public TodoBundle createFromParcel(Parcel in) {
            return new TodoBundle(in);
        }

        @Override
        public TodoBundle[] newArray(int size) {
            return new TodoBundle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.content, flags);
        // Pairs with createTypedArrayList in the constructor; elements carry no class name, so
        // both sides must use CheckListItem.
        dest.writeTypedList(this.checkListItems);
        dest.writeParcelable(this.tagItem, flags);
    }
}
