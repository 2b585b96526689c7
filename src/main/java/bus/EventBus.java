package bus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * In-process events keyed by their class. A subscriber gets the events posted while it is
 * subscribed and active, not one posted before it subscribed. Posts from any thread arrive on the
 * main thread, each one.
 */
public class EventBus {
    private static final Map<Class<?>, MutableLiveData<Object>> channels = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static synchronized MutableLiveData<Object> channel(Class<?> type) {
        MutableLiveData<Object> channel = channels.get(type);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(type, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public static <T> void subscribe(Class<T> type, LifecycleOwner owner, Observer<T> observer) {
        MutableLiveData<Object> channel = channel(type);
        Object last = channel.getValue();
        channel.observe(owner, event -> {
            if (event != last) {
                observer.onChanged((T) event);
            }
        });
    }

    public static void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(event.getClass()).setValue(event);
        } else {
            mainHandler.post(() -> channel(event.getClass()).setValue(event));
        }
    }
}
