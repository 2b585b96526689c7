/*
 * A set of shared stateless callbacks: apply's result depends on kind, and run always shows the
 * reminder notification.
 */
package app.task;

import android.content.Context;

/**
 * Shared instances chosen by kind. In apply, kind 0 expects an l1.a_2; every other kind gives null.
 */
public final class ResultConverter implements androidx.arch.core.util.Function, io.reactivex.functions.Action {
    public static final ResultConverter CURSOR_RESULT = new ResultConverter(0);
    /**
     * Kinds 1 to 3 behave the same in apply and run; they differ only as distinct instances.
     */
    public static final ResultConverter CONTENT_CONVERTER = new ResultConverter(1);
    public static final ResultConverter SECOND_CONVERTER = new ResultConverter(2);
    public static final ResultConverter THIRD_CONVERTER = new ResultConverter(3);
    public final int kind;

    public ResultConverter(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((l1.a_2) obj).R0();
            default:
                return null;
        }
    }

    /**
     * run ignores kind.
     */
    @Override
    public final void run() {
        app.reminder.TaskNotificationHelper.showReminderNotification();
    }
}
