package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.todo.work.JsonUtils;
import core.AppContext;

/**
 * The app's settings: each value is kept as JSON under its key, so numbers, flags and small
 * objects such as ThemeColors read back as the class asked for.
 */
public class PreferenceHelper {

    private static SharedPreferences preferences() {
        return AppContext.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** The stored value, or def when the key is absent or does not read as type. */
    public static <T> T get(String key, T def, Class<T> type) {
        String json = preferences().getString(key, null);
        T value = json == null ? null : JsonUtils.fromJson(json, type);
        return value == null ? def : value;
    }

    public static void put(String key, Object value) {
        preferences().edit().putString(key, JsonUtils.toJson(value)).apply();
    }
}
