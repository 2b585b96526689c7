/*
 * A completion consumer that ignores its value and, depending on which constructor built it,
 * either sends true on a TaskViewModel's saved or posts an empty list to a ListViewModel's items.
 */
package app.task.callback;

import java.util.ArrayList;

import app.list.ListViewModel;

/**
 * Types 0 and 1 ignore the value.
 */
public final class CampaignResultConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;

    public CampaignResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public CampaignResultConsumer(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public final void accept(Object obj) {
        // Type is set only by the constructors, 0 with a TaskViewModel and 1 with a ListViewModel,
        // so each cast matches its target.
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).saved.send(Boolean.TRUE);
                return;
            case 1:
                ((ListViewModel) this.target).items.postValue(new ArrayList<>());
                return;
        }
    }

}
