/*
 * Theme picker with a color list and a preview pager. Both are built from ThemeColor.values() in
 * the same order, so one index means the same theme in either. onCreateView builds both and
 * selects the stored theme, and initListeners keeps the list's selection following the pager. The
 * apply button saves the pager's theme and restarts the app through the splash screen.
 * Non-purchasers get an interstitial loaded on entry, which can be shown on every third apply.
 */
package com.zalnotec.todolist.tasks.ui.settings.theme;

import app.model.ThemeColor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.ThemeUI$ColorItem;
import com.zalnotec.todolist.tasks.data.ui.ThemeUI$Preview;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import calendar.ItemClickHandler;
import prefs.PreferenceHelper;
import ads.AdsHelper;
import themesettings.ScrollToPositionRunnable;
import themesettings.ThemeBackClickListener;
import themesettings.ThemeViewModel;
import config.ActivityConfig;
import adapters.SelectableAdapter;
import billing.PurchaseHelper;

@ActivityConfig(layout = R.layout.activity_theme, viewModel = ThemeViewModel.class)
public class ThemeActivity extends BaseActivity<ThemeViewModel> {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.viewPager)
  public ViewPager2 viewPager;

  /**
   * Created in onCreateView; until then the page callback ignores page changes.
   */
  public SelectableAdapter<ThemeUI$ColorItem> colorAdapter;

  @Override
  public void initListeners() {

    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

          @Override
          public void onPageSelected(int position) {
            // Ignores page events that arrive before onCreateView has created the adapter.
            if (colorAdapter == null) return;
            // Reselects only when the page is not already selected, so a page that matches the
            // current selection triggers no select call and no smooth scroll.
            if (!colorAdapter.selectedPositions.contains(position)) {
              colorAdapter.select(position);
              recyclerView.smoothScrollToPosition(position);
            }
          }
        });
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {

    // Purchasers skip loading the interstitial, and onApplyClicked also skips showing it for them.
    if (!PurchaseHelper.isPurchased()) {
      AdsHelper.loadInterstitial(this, null);
    }

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new ThemeBackClickListener(this));

    // Falls back to the default theme's id when none is stored.
    int currentThemeId = PreferenceHelper.get("prefThemeId", ThemeColor.DEFAULT.themeId, Integer.class).intValue();
    // Stays -1 when no ThemeColor has the stored id, and in that case is passed on unchanged to
    // selectSingle and the scroll runnable.
    int initialIndex = -1;

    List<ThemeUI$ColorItem> items = new ArrayList<>();
    for (int i = 0; i < ThemeColor.values().length; i++) {
      ThemeColor item = ThemeColor.values()[i];
      items.add(new ThemeUI$ColorItem(item));
      if (item.themeId == currentThemeId) {
        initialIndex = i;
      }
    }

    colorAdapter = new SelectableAdapter<>(items, false);
    colorAdapter.selectionMode = 1;
    colorAdapter.setOnItemClickListener(new ItemClickHandler(this));
    colorAdapter.selectSingle(initialIndex);

    recyclerView.setAdapter(colorAdapter);
    // Posted rather than run directly, so the scroll happens after the current UI work, which
    // includes handing the list its adapter.
    recyclerView.post(new ScrollToPositionRunnable(this, initialIndex));

    // The stored id is read again here; it matches the earlier read unless something wrote it in
    // between, so both lists normally start on the same index.
    int currentThemeId2 = PreferenceHelper.get("prefThemeId", ThemeColor.DEFAULT.themeId, Integer.class).intValue();
    int initialIndex2 = -1;

    List<ThemeUI$Preview> previewList = new ArrayList<>();

    for (int i = 0; i < ThemeColor.values().length; i++) {
      ThemeColor item = ThemeColor.values()[i];
      previewList.add(new ThemeUI$Preview(item));
      if (item.themeId == currentThemeId2) {
        initialIndex2 = i;
      }
    }

    // The pager uses its own adapter over ThemeUI$Preview items, and its page index is what
    // applyThemeAndRestart reads.
    SelectableAdapter<ThemeUI$Preview> adapter = new SelectableAdapter<>(previewList, false);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(initialIndex2);
  }

  public final void applyThemeAndRestart() {
    // Reads the color adapter at the pager's index, which works only because both lists share the
    // order of ThemeColor.values(); for example, pager page 2 picks the third ThemeColor.
    int selectedThemeId = colorAdapter.getItem(viewPager.getCurrentItem()).theme.themeId;
    PreferenceHelper.put("prefThemeId", selectedThemeId);
    // Stored for other code to act on after the restart; this class never reads it.
    PreferenceHelper.put("prefReloadThemeNotification", Boolean.TRUE);

    Intent intent = new Intent(this, SplashActivity.class);
    // NEW_TASK together with CLEAR_TASK clears the current task, so the splash screen starts on
    // its own and the app comes back up with the new theme.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @OnClick
  public void onApplyClicked() {
    // The counter is read, incremented and stored before the decision. For example, a stored 2
    // becomes 3, and 3 % 3 is 0, so this apply takes the ad path, while 4 and 5 apply directly.
    int countChangeTheme = PreferenceHelper.get("prefCountChangeTheme", 0, Integer.class).intValue() + 1;
    PreferenceHelper.put("prefCountChangeTheme", countChangeTheme);
    // Every third theme change goes through an interstitial ad first
    if (countChangeTheme % 3 == 0) {
      // Closing the ad and skipping it both lead to the same apply, so the theme changes either
      // way.
      AdsHelper.AdsCallback callback = new AdsHelper.AdsCallback() {
        @Override
        public void onAdClosed() {
          applyThemeAndRestart();
        }

        @Override
        public void onAdSkipped() {
          applyThemeAndRestart();
        }
      };
      // On a third change, purchasers go straight to the callback and see no ad.
      if (PurchaseHelper.isPurchased()) {
        callback.onAdSkipped();
      } else {
        AdsHelper.showInterstitial(this, true, callback);
      }
    } else {
      applyThemeAndRestart();
    }
  }
}
