package app.rx;

import static org.junit.Assert.*;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import org.junit.Test;

public class LazyObservableTest {
    @Test
    public void eachSubscribeRunsTheWorkAndReturnsItsDisposable() {
        LazyObservable<String> observable = new LazyObservable<String>() {
            @Override
            public void subscribeActual(Consumer<? super Disposable> observer) {
                try {
                    observer.accept(Disposables.empty());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        Disposable first = observable.subscribe();
        assertNotNull(first);
        // A second subscription must give a different disposable from the first.
        assertNotSame(first, observable.subscribe());
    }
}
