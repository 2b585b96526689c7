package zenrelia;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickTagDialog;
import todo.model.Tag;

/**
 * Stores the picked tag on the add-task dialog and refreshes its chips
 */
public final class AddTaskTagCallback implements PickTagDialog.TagCallback {

    public final AddTaskBottomDialog dialog;

    public AddTaskTagCallback(AddTaskBottomDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The tag is stored as given, so null leaves the dialog without a tag, just as the clear
     * action does.
     */
    @Override
    public final void onTagSelected(Tag tag) {
        dialog.selectedTag = tag;
        dialog.updateChips();
    }
}
