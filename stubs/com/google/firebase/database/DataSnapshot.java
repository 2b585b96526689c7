// Stand-in for Firebase Realtime Database (com.google.firebase.database): the value at one place of the tree,
// a JSON element (JsonNull when nothing is there). Children are an object's members in file order, or an
// array's items; getValue(Class) maps the value with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : ((JsonObject) value).entrySet()) {
                children.add(new DataSnapshot(member.getValue()));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = (JsonArray) value;
            for (int i = 0; i < array.size(); i++) {
                children.add(new DataSnapshot(array.get(i)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return value.isJsonNull() ? null : new Gson().fromJson(value, valueType);
    }
}
