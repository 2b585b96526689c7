/*
 * A consumer that sends true on a TaskViewModel's saved, whatever value it receives.
 * AddTaskListener uses it as its doOnSubscribe hook, so it fires when the save starts.
 */
package app.task.callback;

/**
 * Type 0 ignores the value.
 */
public final class ResultConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final Object target;

    public ResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).saved.send(Boolean.TRUE);
                return;
        }
    }

}
