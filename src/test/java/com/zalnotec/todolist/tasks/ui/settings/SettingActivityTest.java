package com.zalnotec.todolist.tasks.ui.settings;

import static com.zalnotec.todolist.tasks.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.Fixtures;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.dialog.ChangeLanguageDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.splash.SplashActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.model.Language;
import app.model.TaskType;
import app.sync.DriveBackupManager;
import drive.LocalDriveServer;
import json.Json;
import localization.LanguageUtils;
import support.JsonStreams;
import todo.model.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final Fixtures fixtures = new Fixtures();
    private LocalDriveServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the actual address is read back through rootUrl, so no fixed port
        // is assumed.
        server = LocalDriveServer.start(0);
        System.setProperty("todo.drive.root", server.rootUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("todo.drive.root");
        server.stop();
        // The manager lives in a static field. Clearing it keeps one test's connection out of the
        // next.
        DriveBackupManager.instance = null;
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    static void signIn() {
        // Storing the account email is enough for the screen to show the account, which the
        // sign-in test relies on. commit writes it before returning.
        RuntimeEnvironment.getApplication().getSharedPreferences("stand_in_settings", Context.MODE_PRIVATE)
                .edit().putString("google_account_email", "user@example.com").commit();
    }

    static void connect() {
        signIn();
        DriveBackupManager.initialize(RuntimeEnvironment.getApplication());
    }

    static void upload(String name, Object data) throws Exception {
        DriveBackupManager.instance.uploadFile(new ByteArrayInputStream(Json.instance.toJson(data).getBytes()), name, "", "");
    }

    /**
     * Reads a named file back as text and parses it into the given type.
     */
    static <T> T download(String name, Class<T> type) throws Exception {
        return Json.instance.fromJson(JsonStreams.readText(DriveBackupManager.instance.downloadFile(name, "")), type);
    }

    static String titles(List<TodoBundle> bundles) {
        // Sorted and comma-joined, so comparisons do not depend on the order of the store.
        return bundles.stream().map(bundle -> bundle.getContent().getTitle()).sorted().collect(Collectors.joining(","));
    }

    /** J52: "Sync now" merges the other device's Drive backup, tombstones both ways, and uploads the result. */
    @Test
    public void syncNowMergesTheDriveBackupAndUploadsTheResult() throws Exception {
        // The last bundle argument is the value deleted records refer to: "1" on the remote side
        // names A, and "3" names C.
        TodoBundle deletedHere = bundle("C", 0, 0, 3);
        for (TodoBundle bundle : Arrays.asList(bundle("A", 0, 0, 1), bundle("B", 0, 0, 2), deletedHere)) {
            store(bundle);
        }
        // Deleting C locally leaves a tombstone for it.
        App.appComponent.deleteTask(deletedHere).blockingAwait();
        connect();
        // The other device: B renamed later, C kept, R added, A deleted.
        TodoBundle renamed = bundle("B2", 0, 0, 2);
        // An update time later than local B's lets the remote rename win.
        renamed.getContent().setLastUpdateTime(5);
        upload("TodoDB.json", new BackupData(Arrays.asList(renamed, bundle("C", 0, 0, 3), bundle("R", 0, 0, 4)),
                Arrays.asList(), Arrays.asList(new DeletedRecord(0, "1", TaskType.TODO))));
        // The remote sync time is 123; the config uploaded after sync must be later.
        upload("configSync.json", new SyncConfig(123));

        open();
        tap(activity, R.id.buttonSyncNow);
        // A goes by the remote record, C by the local tombstone though the remote still has it, B
        // takes the newer title, and R is added.
        assertEquals("B2,R", titles(App.appComponent.database.getTodoDao().getAllTodos()));
        assertTrue(App.appComponent.database.getDeletedTodoDao().getAll().isEmpty());
        BackupData uploaded = download("TodoDB.json", BackupData.class);
        assertEquals("B2,R", titles(uploaded.getTaskData()));
        // The upload carries C's tombstone, so the other side drops C too.
        assertEquals("3", uploaded.getDeletedNotes().get(0).getHasCode());
        assertTrue(download("configSync.json", SyncConfig.class).getLastTime() > 123);
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.syncProgressDialog.isAdded());

        // Nothing changed since on either side: the next sync uploads nothing.
        String config = DriveBackupManager.instance.findFile("configSync.json", "").getId();
        tap(activity, R.id.buttonSyncNow);
        assertEquals(config, DriveBackupManager.instance.findFile("configSync.json", "").getId());
    }

    /** J52: a task from Drive links to the local tag matching its tag there, not to the tag of its id; a new tag keeps its created date. */
    @Test
    public void syncedTaskLinksTheLocalTagMatchingItsTag() throws Exception {
        Tag birthday = new Tag();
        // The remote tag reuses the id of local Work under another title, so linking by id alone
        // would pick Work.
        birthday.setId(tag("Work").getId());
        birthday.setTitle("Birthday");
        birthday.setCreatedDate(777);
        connect();
        upload("TodoDB.json", new BackupData(Arrays.asList(bundle("Remote B", 0, birthday.getId(), 1)), Arrays.asList(birthday), Arrays.asList()));
        upload("configSync.json", new SyncConfig(123));

        open();
        tap(activity, R.id.buttonSyncNow);
        // The task must link to a local Birthday tag built from the remote one.
        assertEquals(App.appComponent.database.getTagDao().findByTitle("Birthday").getId(),
                App.appComponent.database.getTodoDao().getAllTodos().get(0).getTagItem().getTagId());
        assertEquals(777, App.appComponent.database.getTagDao().findByTitle("Birthday").getCreatedDate());
    }

    /** J51, J53: a data change is uploaded at once only on Wi-Fi and while the auto-sync switch is on. */
    @Test
    public void dataChangeIsUploadedOnWifiWhileAutoSyncIsOn() throws Exception {
        connect();
        open();
        // Auto-sync starts switched on, but no Wi-Fi network is reported yet, so the save is not
        // uploaded.
        assertTrue(activity.swEnableAutoSync.isChecked());
        App.appComponent.saveTask(bundle("mobile", 0, 0, 1)).blockingAwait();
        assertNull(DriveBackupManager.instance.findFile("TodoDB.json", ""));

        // Reports a connected Wi-Fi network to the shadow connectivity manager.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // The first tap turns the switch off, so a save on Wi-Fi still uploads nothing.
        tap(activity, R.id.buttonAutoSync);
        assertFalse(activity.swEnableAutoSync.isChecked());
        App.appComponent.saveTask(bundle("off", 0, 0, 2)).blockingAwait();
        assertNull(DriveBackupManager.instance.findFile("TodoDB.json", ""));

        // The second tap turns it back on. The next save uploads the whole store, including the
        // two earlier tasks.
        tap(activity, R.id.buttonAutoSync);
        App.appComponent.saveTask(bundle("on", 0, 0, 3)).blockingAwait();
        idle();
        assertEquals("mobile,off,on", titles(download("TodoDB.json", BackupData.class).getTaskData()));
    }

    /** J54: sign-in from the account row (cancelled, then with an account), and sign-out once confirmed. */
    @Test
    public void accountRowSignsInAndSignOutButtonSignsOut() throws Exception {
        open();
        assertEquals(activity.getString(R.string.no_name), activity.tvGoogleAccountName.getText().toString());
        tap(activity, R.id.buttonAccount);
        // Cancelling the account picker while no account is stored shows the error toast.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.buttonAccount);
        // The account is stored before the result arrives, so even a cancelled result ends with
        // the account shown and the manager built.
        signIn();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("user@example.com", activity.tvGoogleAccountName.getText().toString());
        assertNotNull(DriveBackupManager.instance);

        tap(activity, R.id.buttonSignOut);
        // Sign-out takes effect only through the confirm dialog.
        tap(shown(activity.getSupportFragmentManager(), ConfirmDialog.class).buttonConfirm);
        assertEquals(activity.getString(R.string.no_name), activity.tvGoogleAccountName.getText().toString());
    }

    /** J55: nothing is ever purchased here: the price shows and "remove ads" reports that it cannot buy. */
    @Test
    public void removeAdsCannotBeBought() throws Exception {
        open();
        assertEquals(View.GONE, activity.flPurchased.getVisibility());
        tap(activity, R.id.buttonPurchase);
        assertEquals("Something wrong, can not purchase this item now, please try again", ShadowToast.getTextOfLatestToast());
    }

    /** J56: a language picked in the dialog is saved and applied, and the app restarts from the splash. */
    @Test
    public void pickedLanguageIsAppliedAndTheAppRestarts() throws Exception {
        open();
        tap(activity, R.id.buttonLanguage);
        ChangeLanguageDialog dialog = shown(activity.getSupportFragmentManager(), ChangeLanguageDialog.class);
        // Laid out 5000 px tall so every language row has a child view. The row for a language is
        // found by its Language ordinal.
        dialog.recyclerView.layout(0, 0, 1000, 5000);
        dialog.recyclerView.getChildAt(Language.FR.ordinal()).performClick();
        tap(dialog.getDialog().findViewById(R.id.buttonSave));

        assertEquals("fr", LanguageUtils.getSavedLanguage(activity));
        // The application's resources switch to French, not only the activity's.
        assertEquals(Locale.FRENCH, activity.getApplication().getResources().getConfiguration().getLocales().get(0));
        assertEquals(SplashActivity.class.getName(), started(activity));
    }

    /** J59: rate, share, feedback, more apps and the Facebook page each hand an intent to another app. */
    @Test
    public void outboundLinksStartTheirIntents() throws Exception {
        open();
        StringBuilder started = new StringBuilder();
        // Each button's started intent is reduced to its data scheme or, when it has no data, to
        // its action.
        for (int id : new int[]{R.id.buttonRate, R.id.buttonShare, R.id.buttonFeedback, R.id.buttonMoreApp, R.id.buttonLikeFaceBook}) {
            tap(activity, id);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            started.append(intent.getData() != null ? intent.getData().getScheme() : intent.getAction()).append(' ');
        }
        // Rate and more apps use market URIs, share sends directly, feedback goes through a
        // chooser, and the last opens an https page.
        assertEquals("market " + Intent.ACTION_SEND + " " + Intent.ACTION_CHOOSER + " market https ", started.toString());
    }
}
