// Stand-in for Room's RxRoom, under the obfuscated name the code uses: a query as an RxJava
// Single that runs the callable on subscribe.
package app.task;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class c0_2 {

    /** createSingle */
    public static <T> Single<T> a(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
