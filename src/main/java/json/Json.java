package json;

import com.google.gson.Gson;

import app.todo.work.JsonUtils;

/** The app's shared Gson, under the names the sync and widget code use. */
public class Json {
    public static final Gson instance = JsonUtils.gson;
    public static final Gson gson = instance;
}
