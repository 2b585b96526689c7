package com.zalnotec.todolist.tasks.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.os.Looper;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.dialog.ChangeLanguageDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.model.Language;
import butterknife.internal.DebouncingOnClickListener;
import app.model.TaskType;
import app.sync.DriveBackupManager;
import drive.LocalDriveServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import json.Json;
import localization.LanguageUtils;
import premium.PurchaseHelper;
import prefs.PreferenceHelper;
import support.JsonStreams;
import todo.model.BackupData;
import todo.model.DeletedRecord;
import todo.model.RepeatSettings;
import todo.model.SyncConfig;
import todo.model.Todo;
import todo.model.TodoBundle;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private LocalDriveServer server;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = LocalDriveServer.start(0);
        System.setProperty("todo.drive.root", server.rootUrl());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("todo.drive.root");
        server.stop();
        DriveBackupManager.instance = null;
    }

    /** A tap, then the main looper runs: ButterKnife takes one tap per frame (its enabled flag is static). */
    public static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void signIn(String email) {
        RuntimeEnvironment.getApplication().getSharedPreferences("stand_in_settings", Context.MODE_PRIVATE)
                .edit().putString("google_account_email", email).commit();
    }

    static TodoBundle task(String title, long createTime, long lastUpdateTime) {
        Todo todo = new Todo();
        todo.setTitle(title);
        todo.setCreateTime(createTime);
        todo.setLastUpdateTime(lastUpdateTime);
        todo.setRepeatData(new RepeatSettings());
        TodoBundle bundle = new TodoBundle();
        bundle.setContent(todo);
        return bundle;
    }

    static void upload(String name, Object data) throws Exception {
        byte[] json = Json.instance.toJson(data).getBytes(StandardCharsets.UTF_8);
        DriveBackupManager.instance.uploadFile(new ByteArrayInputStream(json), name, "", "");
    }

    static <T> T download(String name, Class<T> type) throws Exception {
        return Json.instance.fromJson(JsonStreams.readText(DriveBackupManager.instance.downloadFile(name, "")), type);
    }

    static List<String> titles(List<TodoBundle> bundles) {
        List<String> titles = new ArrayList<>();
        for (TodoBundle bundle : bundles) {
            titles.add(bundle.getContent().getTitle());
        }
        titles.sort(null);
        return titles;
    }

    /** J52: "Sync now" merges the other device's Drive backup, tombstones included, and uploads the result. */
    @Test
    public void syncNowMergesTheDriveBackupAndUploadsTheResult() throws Exception {
        // This device: A (deleted on the other device), B (edited there later), C (deleted here).
        TodoBundle deletedHere = task("C", 3, 1);
        for (TodoBundle bundle : Arrays.asList(task("A", 1, 1), task("B", 2, 1), deletedHere)) {
            App.appComponent.database.getTodoDao().insertBundle(bundle);
        }
        App.appComponent.deleteTask(deletedHere).blockingAwait();
        signIn("user@example.com");
        DriveBackupManager.initialize(RuntimeEnvironment.getApplication());
        // The other device's last sync: B renamed, C and R kept, A deleted.
        upload("TodoDB.json", new BackupData(Arrays.asList(task("B2", 2, 5), task("C", 3, 1), task("R", 4, 1)),
                new ArrayList<>(), Arrays.asList(new DeletedRecord(0, "1", TaskType.TODO))));
        upload("configSync.json", new SyncConfig(123));

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.buttonSyncNow));

        assertEquals(Arrays.asList("B2", "R"), titles(App.appComponent.database.getTodoDao().getAllTodos()));
        assertTrue(App.appComponent.database.getDeletedTodoDao().getAll().isEmpty());
        BackupData uploaded = download("TodoDB.json", BackupData.class);
        assertEquals(Arrays.asList("B2", "R"), titles(uploaded.getTaskData()));
        assertEquals("3", uploaded.getDeletedNotes().get(0).getHasCode());
        assertTrue(download("configSync.json", SyncConfig.class).getLastTime() > 123);
        assertTrue(PreferenceHelper.get("prefLastSync", 0L, Long.class) > 0);
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.syncProgressDialog.isAdded());
    }

    /** J51, J53: a data change is uploaded at once only on Wi-Fi and while the auto-sync switch is on. */
    @Test
    public void dataChangeIsUploadedOnWifiWhileAutoSyncIsOn() throws Exception {
        signIn("user@example.com");
        DriveBackupManager.initialize(RuntimeEnvironment.getApplication());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(activity.swEnableAutoSync.isChecked());
        App.appComponent.saveTask(task("mobile", 1, 1)).blockingAwait();
        assertNull(DriveBackupManager.instance.findFile("TodoDB.json", ""));

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        click(activity.findViewById(R.id.buttonAutoSync));
        assertFalse(activity.swEnableAutoSync.isChecked());
        App.appComponent.saveTask(task("off", 2, 1)).blockingAwait();
        assertNull(DriveBackupManager.instance.findFile("TodoDB.json", ""));

        click(activity.findViewById(R.id.buttonAutoSync));
        App.appComponent.saveTask(task("on", 3, 1)).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("mobile", "off", "on"), titles(download("TodoDB.json", BackupData.class).getTaskData()));
    }

    /** J54: sign-in from the account row (cancelled, then with an account) and sign-out after confirming. */
    @Test
    public void accountRowSignsInAndSignOutButtonSignsOut() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(activity.getString(R.string.no_name), activity.tvGoogleAccountName.getText().toString());

        click(activity.findViewById(R.id.buttonAccount));
        Intent signInIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.buttonAccount));
        signIn("user@example.com");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("user@example.com", activity.tvGoogleAccountName.getText().toString());
        assertEquals(View.VISIBLE, activity.buttonSignOut.getVisibility());
        assertNotNull(DriveBackupManager.instance);

        click(activity.buttonSignOut);
        click(((ConfirmDialog) activity.getSupportFragmentManager().getFragments().get(0)).buttonConfirm);
        assertEquals(activity.getString(R.string.no_name), activity.tvGoogleAccountName.getText().toString());
        assertEquals(View.GONE, activity.buttonSignOut.getVisibility());
    }

    /** J55: nothing is ever purchased here: the price row shows and "remove ads" reports that it cannot buy. */
    @Test
    public void removeAdsCannotBeBoughtAndAdsStay() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.flPrice.getVisibility());
        assertEquals(View.GONE, activity.flPurchased.getVisibility());

        click(activity.findViewById(R.id.buttonPurchase));
        assertEquals("Something wrong, can not purchase this item now, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseHelper.isPurchased());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** J56: a language picked in the dialog is saved and applied, and the app restarts from the splash. */
    @Test
    public void pickedLanguageIsSavedAppliedAndTheAppRestarts() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.buttonLanguage));
        ChangeLanguageDialog dialog = (ChangeLanguageDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 1000, 5000);
        dialog.recyclerView.getChildAt(Language.FR.ordinal()).performClick();
        click(dialog.getDialog().findViewById(R.id.buttonSave));

        assertEquals("fr", LanguageUtils.getSavedLanguage(activity));
        assertEquals(Locale.FRENCH, activity.getApplication().getResources().getConfiguration().getLocales().get(0));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** J59: rate, share, feedback, more apps and the Facebook page each hand an intent to another app. */
    @Test
    public void outboundLinksStartTheirIntents() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> started = new ArrayList<>();
        for (int id : new int[]{R.id.buttonRate, R.id.buttonShare, R.id.buttonFeedback, R.id.buttonMoreApp, R.id.buttonLikeFaceBook}) {
            click(activity.findViewById(id));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            started.add(intent.getAction() + " " + (intent.getData() != null ? intent.getData().getScheme() : intent.getStringExtra(Intent.EXTRA_TEXT)));
        }
        assertEquals(Arrays.asList(Intent.ACTION_VIEW + " market",
                Intent.ACTION_SEND + " New To Do List on GOOGLE PLAY Download Now \n To Do List \n https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                Intent.ACTION_CHOOSER + " null", Intent.ACTION_VIEW + " market", Intent.ACTION_VIEW + " https"), started);
    }
}
