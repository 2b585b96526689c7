package app.task;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final class ErrorConverter implements o.a_2, b7.c_2 {
    /**
     * The shared instance uses kind 1, so its apply expects a Throwable; kind 0 expects an l1.a_2
     * instead.
     */
    public static final ErrorConverter INSTANCE = new ErrorConverter(1);
    public final int kind;

    public ErrorConverter(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((l1.a_2) obj).H0();
            default:
                return InAppMessageStreamManager.F((Throwable) obj);
        }
    }
}
