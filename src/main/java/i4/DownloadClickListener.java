package i4;

import android.view.View;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import util.ListUtils;

/** Opens the store page of the app the exit dialog advertises. */
public final class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ListUtils.openStorePage(activity, activity.userLink);
    }
}
