package i4;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import n5.AdsHelper;

/** The main screen goes on as it was whether the ad was shown or skipped. */
public final class AdsCallback implements AdsHelper.AdsCallback {
    public final MainActivity activity;

    public AdsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdSkipped() {
    }
}
