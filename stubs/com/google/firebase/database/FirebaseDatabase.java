// Stand-in for Firebase Realtime Database (com.google.firebase.database): there is no database server on this
// host. The tree is read from the local JSON file named by the system property "todo.firebase.json";
// without it (or when the file is missing) the tree is empty.
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {

    public static final String JSON_FILE_PROPERTY = "todo.firebase.json";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }
}
