package app.data.dao;

import java.util.List;

import io.reactivex.Single;

import todo.model.CheckListItem;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;
import todo.model.Todo;

public abstract class TodoDaoBase {

    public void markCompleted(TodoBundle item) {
        Todo data = item.getContent();
        data.setCross(true);
        // Completion and last-update times come from two separate clock reads, so they can differ
        // by a millisecond or so.
        data.setCompleteTime(System.currentTimeMillis());
        data.setLastUpdateTime(System.currentTimeMillis());
        updateTodo(data);
    }

    public void deleteBundle(TodoBundle todo) {
        // The content row is removed by its create time, while checklist and tag rows are removed
        // by the content's id.
        deleteByCreateTime(todo.getContent().getCreateTime());
        deleteCheckListByTodoId(todo.getContent().getId());
        deleteTagsByTodoId(todo.getContent().getId());
    }

    public abstract void deleteByCreateTime(long createTime);

    public abstract void deleteTagsByTodoId(long todoId);

    public abstract void deleteCheckListByTodoId(long todoId);

    public abstract List<TodoBundle> getAllTodos();

    public abstract int countTodos();

    public abstract List<TodoBundle> getUnscheduledTodos();

    public abstract Single<List<TodoBundle>> observeUnscheduledTodos();

    public abstract Single<List<TodoBundle>> observeScheduledTodos();

    public abstract Single<List<TodoBundle>> observeCompletedTodos();

    public abstract List<TodoBundle> getCompletedTodosByTime();

    public abstract Single<List<TodoBundle>> observeTodosInRange(long fromTime, long toTime);


    public abstract TodoBundle getTodoById(long id);

    public abstract long insertTag(TodoTagLink tag);

    /**
     * The tag link and the checklist take the id returned by insertTodo.
     */
    public long insertBundle(TodoBundle item) {
        long contentId = insertTodo(item.getContent());
        // Tag links are cleared using the content's id as it stood before insertTodo, not
        // contentId.
        deleteTagsByTodoId(item.getContent().getId());
        if (null != item.getTagItem()) {
            item.getTagItem().setTodoId(contentId);
            item.getTagItem().setTagCreatedDate(System.currentTimeMillis());
            insertTag(item.getTagItem());
        }
        if (null != item.getCheckListItems()) {
            for (CheckListItem ci : item.getCheckListItems()) {
                ci.setId(0);
                ci.setTodoId(contentId);
            }
            insertCheckListItems(item.getCheckListItems());
        }
        return contentId;
    }

    public abstract long insertTodo(Todo todo);

    public abstract void insertCheckListItems(List<CheckListItem> checkListItems);

    public void updateBundle(TodoBundle item) {
        item.getContent().setLastUpdateTime(System.currentTimeMillis());
        updateTodo(item.getContent());
        // Deleting and then reinserting makes the stored checklist and tag link match the bundle
        // exactly; a null list or a null tag item leaves none stored.
        deleteCheckListByTodoId(item.getContent().getId());
        deleteTagsByTodoId(item.getContent().getId());
        if (null != item.getTagItem()) {
            item.getTagItem().setTodoId(item.getContent().getId());
            item.getTagItem().setTagCreatedDate(System.currentTimeMillis());
            insertTag(item.getTagItem());
        }
        if (null != item.getCheckListItems()) {
            for (CheckListItem ci : item.getCheckListItems()) {
                ci.setId(0);
                ci.setTodoId(item.getContent().getId());
            }
            insertCheckListItems(item.getCheckListItems());
        }
    }

    public void updateTodoContent(TodoBundle item) {
        Todo todo = item.getContent();
        todo.setLastUpdateTime(System.currentTimeMillis());
        updateTodo(todo);
    }

    public abstract void updateTodo(Todo todo);

}
