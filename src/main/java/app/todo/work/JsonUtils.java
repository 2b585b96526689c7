/*
 * Shares one Gson instance for JSON conversion. fromJson prints the stack trace and returns null
 * on any failure, so callers must check for null.
 */
package app.todo.work;

import com.google.gson.Gson;

public class JsonUtils {
    public static Gson gson = new Gson();

    public static <T> T fromJson(String str, Class<T> cls) {
        try {
            return (T) gson.fromJson(str, (Class<T>) cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
