/*
 * Wraps a Google Drive client for the app's backup files. initialize builds the client from the
 * last signed-in account and stores it in the static instance, which the sync code then uses to
 * find, download and upload files by name. findFile runs a name query, optionally limited to one
 * parent folder, and returns the first match. downloadFile finds the file with findFile and
 * streams its content by id. uploadFile creates a new file on every call, so callers that want a
 * single copy delete the old one first.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import core.AppContext;
import util.ListUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class DriveBackupManager {
    /**
     * Set only by initialize and null until then, so sync calls made before initialize fail on it.
     */
    public static DriveBackupManager instance;
    public DriveReadyListener listener;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Drive drive;

    public DriveBackupManager(Drive drive) {
        this.drive = drive;
        DriveReadyListener readyListener = listener;
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    /**
     * Must run after sign-in has completed, because the account is read from the last signed-in
     * Google account.
     * The Drive root URL is the system property todo.drive.root when it is set (this host's
     * replacement server, stubs/drive), Google's otherwise.
     */
    public static void initialize(Context context) {
        // The credential asks for the same single scope string that GoogleSignInHelper requests at
        // sign-in.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                AppContext.context,
                Collections.singleton("=")
        );
        // getLastSignedInAccount returns null when nobody has signed in, and getAccount then
        // throws; this is why sign-in must come first.
        credential.setSelectedAccount(GoogleSignIn.getLastSignedInAccount(context).getAccount());

        Drive googleDriveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential
        )
                .setApplicationName(context.getString(R.string.app_name))
                .setRootUrl(System.getProperty("todo.drive.root", Drive.DEFAULT_ROOT_URL))
                .build();

        instance = new DriveBackupManager(googleDriveService);
    }

    public File uploadFile(InputStream inputStream, String fileName,
                           String mimeType, String parentId) throws IOException {
        // A null or empty parentId puts the file in the Drive root through the "root" alias, as
        // SyncTask's calls with "" do.
        File metadata = new File()
                .setMimeType(mimeType)
                .setParents(Collections.singletonList(TextUtils.isEmpty(parentId) ? "root" : parentId))
                .setName(fileName);

        InputStreamContent content = new InputStreamContent(mimeType, inputStream);
        // Drive allows several files with the same name, so this adds another file even when one
        // with that name already exists.
        File uploadedFile = drive.files().create(metadata, content).execute();
        return uploadedFile;
    }

    public File findFile(String fileName, String parentId) throws IOException {
        String query = TextUtils.isEmpty(parentId)?
                String.format("name = '%s' and trashed = false", fileName)
                : String.format("name = '%s' and trashed = false and parents in '%s'", fileName, parentId);

        FileList fileList = drive.files().list()
                .setQ(query).execute();
        // When several files share the name, the first one in the response wins, because the query
        // asks for no ordering.
        if (fileList != null && ListUtils.isNotEmpty(fileList.getFiles())) {
            File foundFile = fileList.getFiles().get(0);
            return foundFile;
        }

        // Callers read null as "no such file".
        return null;
    }

    public InputStream downloadFile(String fileName, String parentId) throws IOException {
        File file = findFile(fileName, parentId);
        if (file != null) {
            // The content is fetched by the id of the matched file, not by its name.
            return drive.files().get(file.getId()).executeMediaAsInputStream();
        }

        return null;
    }

    public interface DriveReadyListener {
        void onReady();
    }
}
