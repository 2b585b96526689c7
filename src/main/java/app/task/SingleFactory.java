package app.task;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class SingleFactory {
    /**
     * Builds a single that emits the callable's result at most once.
     */
    public static <T> Single<T> fromCallable(Callable<T> callable) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    Object value = callable.call();
                    // The emitter delivers at most once and turns a null result into an error.
                    emitter.onSuccess((T) value);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        });
    }
}
