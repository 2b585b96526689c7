/*
 * A success consumer that posts the received list to a TaskViewModel's tasks. The only constructor
 * sets type 0, so the switch has one live case. The value must be a List or the cast throws
 * ClassCastException.
 */
package app.task.callback;

import java.util.List;

/**
 * Type 0 expects a List for the task view model.
 */
public final class StreamResultConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;

    public StreamResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).tasks.postValue((List) obj);
                return;
        }
    }

}
