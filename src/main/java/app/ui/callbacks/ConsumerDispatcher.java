/*
 * An Rx consumer that routes each emitted value by type code: for a view model it posts the
 * received list to the tasks state, and for a tag dialog it hands the item to the dialog's adapter
 * and sets tagsChanged.
 */
package app.ui.callbacks;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import io.reactivex.functions.Consumer;

import dialog.TagDialog;

import java.util.List;

/**
 * Dispatches one accepted value according to type.
 */
public final class ConsumerDispatcher implements Consumer {

    public final int type;

    public final Object target;

    public ConsumerDispatcher(TaskListViewModel model) {
        type = 0;
        this.target = model;
    }

    public ConsumerDispatcher(TagDialog dialog) {
        type = 1;
        this.target = dialog;
    }

    @Override
    public final void accept(Object v) {

        // A type other than 0 or 1 would ignore the value.
        switch (type) {
            case 0: {
                TaskListViewModel model = (TaskListViewModel) target;
                List list = (List) v;
                model.tasks.postValue(list);
                break;
            }

            case 1: {
                TagDialog dialog = (TagDialog) target;
                TagUI$TagItem item = (TagUI$TagItem) v;
                dialog.tagAdapter.m(item);
                dialog.tagsChanged = true;
                break;
            }
        }

    }

}
