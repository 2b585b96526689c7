package converter;

import app.todo.work.JsonUtils;
import todo.model.RepeatSettings;

/**
 * Reads the repeat column, which the DAOs write as the JSON of RepeatSettings ("" for none).
 */
public class RepeatDataConverter {

    public static RepeatSettings toRepeatData(String json) {
        return JsonUtils.fromJson(json, RepeatSettings.class);
    }
}
