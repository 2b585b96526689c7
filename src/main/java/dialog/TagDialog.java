package dialog;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import adapters.SelectableAdapter;

/**
 * The tags dialog's state that ConsumerDispatcher fills: the tag rows, and whether a tag was added.
 */
public class TagDialog {
    public SelectableAdapter<TagUI$TagItem> tagAdapter;
    public boolean tagsChanged;
}
