package core;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the application for code that has no context at hand.
 * Set in attachBaseContext, before any provider or static initializer can read it.
 */
public class AppContext extends Application {

    public static Context context;

    public static Application app;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
        app = this;
    }
}
