/*
 * A click listener that routes any click on its view to the completed-task activity's
 * onBackPressed.
 */
package app.ui.callbacks;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;

final public class BackPressListener implements View.OnClickListener {

    public final CompleteTaskActivity activity;

    public BackPressListener(CompleteTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
