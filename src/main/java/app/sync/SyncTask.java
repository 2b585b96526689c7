package app.sync;

import android.util.Log;

import com.zalnotec.todolist.tasks.App;
import com.google.api.services.drive.model.File;

import app.model.TaskType;
import app.todo.work.TodoRepository;
import support.JsonStreams;
import prefs.PreferenceHelper;
import json.Json;
import todo.model.BackupData;
import todo.model.DeletedRecord;
import todo.model.SyncConfig;
import todo.model.Tag;
import todo.model.TodoBundle;
import util.ListUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SyncTask implements Callable {
    /**
     * Holds no state, so one shared instance serves every sync.
     */
    public static final SyncTask INSTANCE = new SyncTask();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SyncConfig syncConfig;
        loadConfig: {
            try {
                InputStream configStream = DriveBackupManager.instance.downloadFile("configSync.json", "");
                if (configStream != null) {
                    syncConfig = Json.instance.fromJson(JsonStreams.readText(configStream), SyncConfig.class);
                    break loadConfig;
                }
            } catch (Exception e) {
                Log.e("Sync", ".......... error getting config sync: " + e.toString());
            }
            // Reached when the file is absent or reading it threw; the run then goes on with a new
            // SyncConfig.
            syncConfig = new SyncConfig();
        }
        Log.e("Sync", ".......... getConfig sync:  " + Json.instance.toJson(syncConfig));
        // Nothing to do when the remote config was written by this device's last sync
        if (syncConfig.getLastTime() != 0 && syncConfig.getLastTime() == PreferenceHelper.get("prefLastSync", Long.valueOf(0L), Long.class).longValue()) {
            // For example, if this device uploaded config time 5000 and stored 5000, and no other
            // device has uploaded since, both values are 5000 and the run stops here.
            return -1L;
        }
        BackupData backupData;
        loadData: {
            try {
                InputStream dataStream = DriveBackupManager.instance.downloadFile("TodoDB.json", "");
                if (dataStream != null) {
                    backupData = Json.instance.fromJson(JsonStreams.readText(dataStream), BackupData.class);
                    break loadData;
                }
            } catch (Exception e2) {
                Log.e("Sync", ".......... error getting data sync: " + e2.toString());
            }
            // When the data file is absent or unreadable, an empty BackupData is used and the
            // merge steps below find nothing to apply.
            backupData = new BackupData();
        }
        // The in-memory lists are edited below so they stay in step with the database deletions,
        // and the tag and task matching later reads these same lists.
        BackupData localData = App.appComponent.loadAllData();
        List<DeletedRecord> deletedNotes = backupData.getDeletedNotes();
        if (!ListUtils.isEmpty(deletedNotes)) {
            List<TodoBundle> taskData = localData.getTaskData();
            ArrayList<TodoBundle> arrayList = new ArrayList<>();
            // Walks backwards so remove(size) does not shift indexes still to be visited; a task is
            // removed once, however many records name it.
            for (int size = taskData.size() - 1; size >= 0; size--) {
                TodoBundle todoBundle = taskData.get(size);
                for (DeletedRecord deletedRecord : deletedNotes) {
                    if (deletedRecord.getType() == TaskType.TODO && deletedRecord.getHasCode().equalsIgnoreCase(String.valueOf(todoBundle.getContent().getCreateTime()))) {
                        arrayList.add(taskData.remove(size));
                        break;
                    }
                }
            }
            TodoRepository repository = App.appComponent;
            Objects.requireNonNull(repository);
            for (TodoBundle removedTodo : arrayList) {
                // Removed bundles are deleted from the database only after the scan, so the list
                // is not changed while the loop visits it.
                repository.database.getTodoDao().deleteBundle(removedTodo);
            }
            List<Tag> tags = localData.getTags();
            ArrayList<Tag> arrayList2 = new ArrayList<>();
            for (int size2 = tags.size() - 1; size2 >= 0; size2--) {
                Tag tag = tags.get(size2);
                for (DeletedRecord deletedRecord2 : deletedNotes) {
                    // Tags are matched by createdDate the same way, using TAG records.
                    if (deletedRecord2.getType() == TaskType.TAG && deletedRecord2.getHasCode().equalsIgnoreCase(String.valueOf(tag.getCreatedDate()))) {
                        arrayList2.add(tags.remove(size2));
                        break;
                    }
                }
            }
            TodoRepository tagRepository = App.appComponent;
            Objects.requireNonNull(tagRepository);
            for (Tag removedTag : arrayList2) {
                tagRepository.database.getTagDao().delete(removedTag);
            }
        }
        // A remote tag matches a local one by equal createdDate or by title ignoring case.
        // Unmatched tags are saved as new tags with the remote createdDate, which deletion records
        // name; matched tags take the remote title only when the remote lastUpdated is newer.
        List<Tag> tags2 = backupData.getTags();
        // Each remote tag id to its local tag, for the downloaded tasks below.
        Map<Long, Tag> localTags = new HashMap<>();
        if (!ListUtils.isEmpty(tags2)) {
            for (Tag tag2 : tags2) {
                Tag tag3 = null;
                Iterator<Tag> it = localData.getTags().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Tag next = it.next();
                    // The first local tag that matches wins. Because titles are compared ignoring
                    // case, a remote "Work" joins a local "work".
                    if (tag2.getCreatedDate() == next.getCreatedDate() || tag2.getTitle().equalsIgnoreCase(next.getTitle())) {
                        tag3 = next;
                        localTags.put(tag2.getId(), next);
                        break;
                    }
                }
                if (tag3 == null) {
                    TodoRepository repository = App.appComponent;
                    String title = tag2.getTitle();
                    Objects.requireNonNull(repository);
                    Tag newTag = new Tag();
                    newTag.setTitle(title);
                    newTag.setCreatedDate(tag2.getCreatedDate());
                    newTag.setLastUpdated(System.currentTimeMillis());
                    // insert returns the new row id, which is stored on the tag so that downloaded
                    // tasks can point at it.
                    newTag.setId(repository.database.getTagDao().insert(newTag));
                    localTags.put(tag2.getId(), newTag);
                } else if (tag3.getLastUpdated() < tag2.getLastUpdated()) {
                    tag3.setTitle(tag2.getTitle());
                    tag3.setLastUpdated(System.currentTimeMillis());
                    TodoRepository repository = App.appComponent;
                    Objects.requireNonNull(repository);
                    tag3.setLastUpdated(System.currentTimeMillis());
                    // The changed title is saved through insert on a tag that already has its id.
                    repository.database.getTagDao().insert(tag3);
                }
            }
        }
        try {
            if (ListUtils.isNotEmpty(backupData.getTaskData())) {
                for (TodoBundle todoBundle2 : backupData.getTaskData()) {
                    if (todoBundle2.getTagItem() != null) {
                        // Remote tag links carry remote tag ids, which are rewritten to local ids
                        // through localTags; an id with no entry is left as it is.
                        Tag tag4 = localTags.get(todoBundle2.getTagItem().getTagId());
                        if (tag4 != null) {
                            todoBundle2.getTagItem().setTagId(tag4.getId());
                        }
                    }
                    TodoBundle todoBundle3 = null;
                    if (ListUtils.isNotEmpty(localData.getTaskData())) {
                        Iterator<TodoBundle> it2 = localData.getTaskData().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            TodoBundle next2 = it2.next();
                            // Tasks are matched only by createTime; the first local match is used.
                            if (todoBundle2.getContent().getCreateTime() == next2.getContent().getCreateTime()) {
                                todoBundle3 = next2;
                                break;
                            }
                        }
                    }
                    if (todoBundle3 != null) {
                        // Only a strictly newer remote edit wins. Local 3000 against remote 4000
                        // updates the local task, while 4000 against 4000 leaves it untouched.
                        if (todoBundle3.getContent().getLastUpdateTime() < todoBundle2.getContent().getLastUpdateTime()) {
                            TodoRepository repository = App.appComponent;
                            TodoBundle merged = SyncManager.cloneKeepingId(todoBundle2, todoBundle3);
                            repository.database.getTodoDao().updateBundle(merged);
                        }
                    } else {
                        TodoRepository repository = App.appComponent;
                        String createTime = String.valueOf(todoBundle2.getContent().getCreateTime());
                        // Todos deleted on this device are not brought back
                        if (repository.database.getDeletedTodoDao().findByHasCode(createTime) == null) {
                            TodoRepository insertRepository = App.appComponent;
                            TodoBundle created = SyncManager.cloneAsNew(todoBundle2);
                            insertRepository.database.getTodoDao().insertBundle(created);
                        }
                    }
                }
            }
        } catch (Exception e3) {
            // An exception stops the remaining tasks, but the upload below still runs with
            // whatever was merged so far.
            e3.printStackTrace();
        }
        try {
            // The data is reloaded so that the upload includes the inserted rows and the merged
            // edits.
            BackupData mergedData = App.appComponent.loadAllData();
            String dataJson = Json.instance.toJson(mergedData);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(dataJson.getBytes(StandardCharsets.UTF_8));
            File findFile = DriveBackupManager.instance.findFile("TodoDB.json", "");
            // The old file is deleted first because uploadFile always creates a new file; without
            // this, copies would pile up and findFile would pick one of them.
            if (findFile != null) {
                DriveBackupManager manager = DriveBackupManager.instance;
                String id = findFile.getId();
                manager.drive.files().delete(id).execute();
            }
            File uploadFile = DriveBackupManager.instance.uploadFile(byteArrayInputStream, "TodoDB.json", "", "");
            // The local deletion list is cleared only after the upload has returned.
            App.appComponent.database.getDeletedTodoDao().clear();
            Log.e("Syc........", "OnUpdate data" + uploadFile);
        } catch (Exception e4) {
            e4.printStackTrace();
            // The config is left as it was, so the next sync merges and uploads again.
            return -1L;
        }
        long syncTime;
        try {
            // This time is written into the remote config and, through SyncOutcomeConsumer, into
            // prefLastSync, which is what lets the next run's early check match.
            syncTime = System.currentTimeMillis();
            SyncConfig syncConfig3 = new SyncConfig(syncTime);
            String configJson = Json.instance.toJson(syncConfig3);
            ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(configJson.getBytes(StandardCharsets.UTF_8));
            File findFile2 = DriveBackupManager.instance.findFile("configSync.json", "");
            if (findFile2 != null) {
                DriveBackupManager manager = DriveBackupManager.instance;
                String id = findFile2.getId();
                // The old config is removed before the upload for the same reason as the data
                // file.
                manager.drive.files().delete(id).execute();
            }
            Log.e("Syc........", "OnUpdate Config" + DriveBackupManager.instance.uploadFile(byteArrayInputStream2, "configSync.json", "", ""));
        } catch (Exception e5) {
            e5.printStackTrace();
            // A config failure returns -1 too.
            syncTime = -1L;
        }
        return syncTime;
    }
}
