package app.task;

import java.util.concurrent.Callable;

public class SingleFactory {
    /**
     * Builds a single that emits the callable's result at most once.
     */
    public static <T> w6.q_2<T> fromCallable(Callable<T> callable) {
        return new l7.a_2<>(new w6.t_2<T>() {
            @Override
            public void a(w6.r_2<T> emitter) throws Exception {
                try {
                    Object value = callable.call();
                    l7.a_2.a_3 singleEmitter = (l7.a_2.a_3) emitter;
                    Object current = singleEmitter.get();
                    c7.b_2 disposed = c7.b_2.DISPOSED;
                    // Swapping in DISPOSED makes delivery happen at most once. If the emitter was
                    // already disposed, the value is dropped.
                    if (current != disposed) {
                        y6.b_2 previous = (y6.b_2) singleEmitter.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                // A null result is delivered as an error rather than a success.
                                if (value == null) {
                                    singleEmitter.c.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                                } else {
                                    singleEmitter.c.onSuccess(value);
                                }
                            } finally {
                                // The previously held resource is disposed after the downstream
                                // call, even if that call throws.
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                        }
                    }
                } catch (n_2 e) {
                    ((l7.a_2.a_3) emitter).a(e);
                }
            }
        });
    }
}
