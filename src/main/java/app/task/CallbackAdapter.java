package app.task;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Wraps a single target for several callback interfaces. Each method casts target back to the type
 * one constructor stored, so a method must only be called on an instance built with the matching
 * constructor.
 */
public final class CallbackAdapter implements androidx.arch.core.util.Function, io.reactivex.functions.Action {
    public final Object target;

    public CallbackAdapter(app.task.callback.TaskViewModel taskViewModel) {
        this.target = taskViewModel;
    }

    public CallbackAdapter(androidx.room.e_2 roomDatabase) {
        this.target = roomDatabase;
    }

    public final Object apply(Object obj) {
        androidx.room.e_2 roomDatabase = (androidx.room.e_2) this.target;
        l1.a_2 database = (l1.a_2) obj;
        roomDatabase.h();
        return null;
    }

    /**
     * Expects the TaskViewModel instance; sets its saved state to false.
     */
    public final void run() {
        ((app.task.callback.TaskViewModel) this.target).saved.send(Boolean.FALSE);
    }
}
