/*
 * Holds one backup as three lists (task bundles, tags and deletion records), which Gson maps to
 * the JSON keys task_data, tags and deleted.
 */
package todo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BackupData {

    @SerializedName("task_data")
    private List<TodoBundle> taskData;

    @SerializedName("tags")
    private List<Tag> tags;

    /**
     * The Java name differs from the JSON key deleted, so renaming this field keeps the backup
     * format, but changing the annotation value does not.
     */
    @SerializedName("deleted")
    private List<DeletedRecord> deletedNotes;

    public BackupData() {
    }

    public BackupData(List<TodoBundle> taskData, List<Tag> tags, List<DeletedRecord> deletedNotes) {
        this.taskData = taskData;
        this.tags = tags;
        this.deletedNotes = deletedNotes;
    }

    public List<DeletedRecord> getDeletedNotes() {
        return deletedNotes;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<TodoBundle> getTaskData() {
        return taskData;
    }
}
