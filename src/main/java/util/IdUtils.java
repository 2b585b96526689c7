package util;

import android.appwidget.AppWidgetManager;

public class IdUtils {

    /** True for an id a placed widget can have. */
    public static boolean isValidId(int id) {
        return id != AppWidgetManager.INVALID_APPWIDGET_ID && id > 0;
    }
}
