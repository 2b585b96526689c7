package app.todo.work;

import android.content.Context;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.sync.SyncManager;
import rx.functions.RxAction;
import rx.functions.RxFunction;
import todo.model.Tag;

/**
 * Stateless callback instances; {@code kind} picks what {@link #run()} does.
 */
public final class SingletonAction implements RxAction, RxFunction, LibraryVersionComponent.VersionExtractor {
    /**
     * Shared instances. Kinds 1 to 3 all reach the same default branch of run().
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

    /**
     * This ignores kind. The input must be a Context.
     */
    @Override
    public String extract(Object input) {
        return FirebaseCommonRegistrar.a((Context) input);
    }

    @Override
    public void run() {
        // Only kind 0 starts a sync. Every other kind goes to DisplayCallbacksImpl.k().
        switch (this.kind) {
            case 0:
                SyncManager.syncIfAutoEnabled();
                return;
            default:
                DisplayCallbacksImpl.k();
                return;
        }
    }
}
