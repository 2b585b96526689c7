package app.rx;

import q7.d_2;

import w6.e_2;

import y6.b_2;

/**
 * Observable whose work is started through {@link #subscribe()}.
 *
 * @param <T>
 *            the value type
 */
public abstract class LazyObservable<T> extends e_2<T> {

	public final b_2 subscribe() {
		// Each call creates its own d_2 and returns that instance's c.
		final d_2 observer = new d_2();
		subscribeActual(observer);
		return observer.c;
	}

	public abstract void subscribeActual(b7.b_2<? super b_2> observer);
}
