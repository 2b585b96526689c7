package app.data.dao;

import java.util.List;

import todo.model.DeletedRecord;

public interface DeletedTodoDao extends WriteDao<DeletedRecord> {
    long insertDeletedTodo(DeletedRecord todo);
    /**
     * Returns the first record with this has_code, or null when none matches.
     */
    DeletedRecord findByHasCode(String hasCode);
    void clear();
    List<DeletedRecord> getAll();
}
