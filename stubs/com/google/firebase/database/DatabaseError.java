// Stand-in for Firebase Realtime Database (com.google.firebase.database): why a read was cancelled (here: the
// local JSON file could not be read).
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
