/*
 * Click handler that forwards every click on its view to the stored detail activity's
 * onBackPressed, so the view behaves like the system back button.
 */
package ui.detail;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

public final class BackClickListener implements android.view.View.OnClickListener {
  public final DetailTaskActivity activity;

  public BackClickListener(DetailTaskActivity activity) { super();
    this.activity = activity; }

  @Override
  public final void onClick(View view) {
    DetailTaskActivity activity = this.activity;
    activity.onBackPressed();
  }
}
