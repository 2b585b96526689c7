package base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.model.ThemeColor;
import butterknife.ButterKnife;
import config.ActivityConfig;
import prefs.PreferenceHelper;
import v3.PurchaseHelper;

/**
 * A screen in the chosen colour theme, with the layout and view model its ActivityConfig names and
 * its views bound. Subclasses fill in the hooks: the observer hooks run before the view hooks,
 * and the purchase hooks run whenever the purchased products change.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
    public VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(PreferenceHelper.get("prefThemeId", ThemeColor.DEFAULT.themeId, Integer.class));
        super.onCreate(savedInstanceState);
        ActivityConfig config = getClass().getAnnotation(ActivityConfig.class);
        setContentView(config.layout());
        ButterKnife.bind(this);
        viewModel = (VM) new ViewModelProvider(this).get(config.viewModel());
        PurchaseHelper.skuListState.observe(this, skus -> {
            onPurchasesUpdated(skus);
            onAdsReady(skus);
        });
        initListeners();
        initObservers();
        observeViewModel();
        onCreateView(savedInstanceState);
        initViews(savedInstanceState);
        init(savedInstanceState);
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar actionBar() {
        return getSupportActionBar();
    }

    public void initListeners() {
    }

    public void initObservers() {
    }

    public void observeViewModel() {
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void init(Bundle savedInstanceState) {
    }

    public void onPurchasesUpdated(List<String> skus) {
    }

    public void onAdsReady(List<String> skus) {
    }
}
