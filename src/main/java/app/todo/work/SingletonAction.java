package app.todo.work;

import android.content.Context;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import app.sync.SyncManager;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import todo.model.Tag;

/**
 * Stateless callback instances; {@code kind} picks what {@link #run()} does.
 */
public final class SingletonAction implements Action, Function {
    /**
     * Shared instances. Kinds 1 to 3 do nothing in run().
     */
    public static final SingletonAction ZERO_KIND = new SingletonAction(0);
    public static final SingletonAction ONE_KIND = new SingletonAction(1);
    public static final SingletonAction TWO_KIND = new SingletonAction(2);
    public static final SingletonAction THREE_KIND = new SingletonAction(3);

    public final int kind;

    public SingletonAction(int kind) {
        this.kind = kind;
    }

    /**
     * This ignores kind. The input must be a Tag.
     */
    @Override
    public Object apply(Object input) {
        return new TagUI$TagItem((Tag) input);
    }

    @Override
    public void run() {
        // Only kind 0 starts a sync.
        switch (this.kind) {
            case 0:
                SyncManager.syncIfAutoEnabled();
                return;
        }
    }
}
