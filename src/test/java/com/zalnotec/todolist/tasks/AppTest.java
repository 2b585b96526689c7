/*
 * Checks what the application's start leaves in place under Robolectric: the global app reference,
 * a readable tag table, purchase state and ad ids, and that a saved language preference takes
 * effect on a configuration change.
 */
package com.zalnotec.todolist.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import core.AppContext;
import localization.LanguageUtils;
import n5.NativeAdUnitIds;
import o5.PurchaseManager;
import v3.PurchaseHelper;

/** J01: the process start sets up the context, the repository, the stand-ins and the language. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Captured at construction so restoreLocale can put back a default that a language switch may
     * change for later tests.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void startSetsUpContextRepositoryAndStandIns() {
        // Robolectric has already created and started the application from the manifest before the
        // test body runs.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.app);
        assertNotNull(App.appComponent.database.getTagDao().observeAll().blockingGet());
        assertTrue(PurchaseManager.initialized);
        assertNotNull(PurchaseManager.billingClient);
        assertFalse(PurchaseHelper.isPremium());
        assertEquals(app.getString(R.string.banner_ad_unit_id), NativeAdUnitIds.bannerId);
    }

    @Test
    public void savedLanguageIsApplied() {
        App app = (App) RuntimeEnvironment.getApplication();
        LanguageUtils.getSavedLanguage(app);
        // commit writes synchronously, so the value is stored before the configuration change
        // reads it.
        LanguageUtils.preferences.edit().putString("prefLanguage", "de_rDE").commit();
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        // The stored value "de_rDE" is expected to come out as language de, country DE.
        assertEquals(new Locale("de", "DE"), app.getResources().getConfiguration().getLocales().get(0));
    }
}
