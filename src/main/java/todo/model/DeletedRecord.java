/*
 * Records a deleted item as an id, a TaskType and the string hasCode. BackupData carries a list of
 * these under the JSON key deleted.
 */
package todo.model;

import app.model.TaskType;

public class DeletedRecord {

    private long id;

    private TaskType type;

    private String hasCode;

    public DeletedRecord() {
    }

    /**
     * The parameter order is id, hasCode, type, which differs from the field order.
     */
    public DeletedRecord(long id, String hasCode, TaskType type) {
        this.id = id;
        this.hasCode = hasCode;
        this.type = type;
    }

    public String getHasCode() {
        return hasCode;
    }

    public long getId() {
        return id;
    }

    public TaskType getType() {
        return type;
    }

    public void setHasCode(String hasCode) {
        this.hasCode = hasCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(TaskType type) {
        this.type = type;
    }
}
