package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData holding a screen's state. d, k, i and e are the short names some callers use
 * for getValue, setValue, postValue and observe.
 */
public class StateData<T> extends MutableLiveData<T> {

    public static <T> StateData<T> create() {
        return new StateData<>();
    }

    public T get() {
        return getValue();
    }

    public void post(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
