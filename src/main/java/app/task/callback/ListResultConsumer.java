/*
 * A success consumer that posts the loaded list to a view model: to a TaskViewModel's tasks for
 * type 0, or to a ListViewModel's items for type 1.
 */
package app.task.callback;

import java.util.List;

import app.list.ListViewModel;

/**
 * One consumer for two targets, chosen by type. The accepted value must be a List.
 */
public final class ListResultConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;

    public ListResultConsumer(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public ListResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public final void accept(Object obj) {
        // Type is fixed by the constructor, so each cast matches the target; a value that is not a
        // List throws ClassCastException.
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).tasks.postValue((List) obj);
                return;
            case 1:
                ((ListViewModel) this.target).items.postValue((List) obj);
                return;
        }
    }

}
