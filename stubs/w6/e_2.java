// Stand-in for RxJava's Observable under its obfuscated name, as the base class of app.rx.LazyObservable
// only: the real io.reactivex.Observable declares a final subscribe() that LazyObservable's own
// subscribe() (connect) cannot override. LazyObservable calls nothing of its base.
package w6;

public abstract class e_2<T> {
}
