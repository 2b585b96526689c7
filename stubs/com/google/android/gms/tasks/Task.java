// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): the result of an operation that
// succeeds with a value or fails with an exception. A listener added after the end is called at once,
// on the caller's thread; one added before is called when the task ends.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    void succeed(TResult value) {
        complete = true;
        result = value;
        for (OnSuccessListener<? super TResult> listener : successListeners) {
            listener.onSuccess(value);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    void fail(Exception error) {
        complete = true;
        exception = error;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(error);
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
