package app.task;

public final class ErrorConverter implements androidx.arch.core.util.Function {
    /**
     * The shared instance uses kind 1, for which apply returns null; kind 0 expects an l1.a_2.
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
                return null;
        }
    }
}
