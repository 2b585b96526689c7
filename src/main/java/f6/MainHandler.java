package f6;

import android.os.Handler;
import android.os.Looper;

/** The app's handler on the main thread, for work posted to run later on the UI thread. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
