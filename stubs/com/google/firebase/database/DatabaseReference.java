// Stand-in for Firebase Realtime Database (com.google.firebase.database): a path in the tree. A single-value
// read reads the local JSON file afresh (see FirebaseDatabase) and answers on the main thread, like the
// library: onDataChange with the value at the path (empty when the file or the path is missing), or
// onCancelled when the file cannot be read or parsed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(childPath);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value;
        try {
            value = read();
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private JsonElement read() throws Exception {
        String fileName = System.getProperty(FirebaseDatabase.JSON_FILE_PROPERTY);
        if (fileName == null || fileName.isEmpty() || !new File(fileName).exists()) {
            return JsonNull.INSTANCE;
        }
        JsonElement node;
        try (Reader reader = new FileReader(fileName)) {
            node = JsonParser.parseReader(reader);
        }
        for (String part : path) {
            if (node.isJsonObject()) {
                node = node.getAsJsonObject().get(part);
            } else if (node.isJsonArray() && part.matches("\\d+") && Integer.parseInt(part) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(part));
            } else {
                node = null;
            }
            if (node == null) {
                return JsonNull.INSTANCE;
            }
        }
        return node;
    }
}
