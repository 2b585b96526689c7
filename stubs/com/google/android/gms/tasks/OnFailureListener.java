// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): failure callback of a Task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
