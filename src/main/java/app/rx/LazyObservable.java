package app.rx;

import io.reactivex.internal.util.ConnectConsumer;

import w6.e_2;

import io.reactivex.disposables.Disposable;

/**
 * Observable whose work is started through {@link #subscribe()}.
 *
 * @param <T>
 *            the value type
 */
public abstract class LazyObservable<T> extends e_2<T> {

	public final Disposable subscribe() {
		// Each call creates its own ConnectConsumer and returns that instance's disposable.
		final ConnectConsumer observer = new ConnectConsumer();
		subscribeActual(observer);
		return observer.disposable;
	}

	public abstract void subscribeActual(io.reactivex.functions.Consumer<? super Disposable> observer);
}
