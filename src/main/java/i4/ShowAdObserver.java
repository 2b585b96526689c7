package i4;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.MainActivity;

import n5.AdsHelper;
import v3.PurchaseHelper;

/** Shows an interstitial ad when the view model asks for one, unless ads were bought away. */
public final class ShowAdObserver implements Observer<Void> {
    public final MainActivity activity;

    public ShowAdObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void unused) {
        if (!PurchaseHelper.isPremium()) {
            AdsHelper.show(activity, true, new AdsCallback(activity));
        }
    }
}
