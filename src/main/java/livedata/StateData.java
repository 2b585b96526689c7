/*
 * get reads the current value, and post goes through postValue, so it may be called off the main
 * thread.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData holding a screen's state. */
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
}
