package app.data.dao;

import java.util.List;

import w6.q_2;

import todo.model.CheckListItem;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;
import todo.model.Todo;

public abstract class TodoDaoBase {

    /**
     * Only the content row is updated; completeTime and lastUpdateTime come from separate clock
     * reads and may differ by a millisecond.
     */
    public void markCompleted(TodoBundle item) {
        Todo data = item.getContent();
        data.setCross(true);
        data.setCompleteTime(System.currentTimeMillis());
        data.setLastUpdateTime(System.currentTimeMillis());
        updateContent(data);
    }

    public void deleteTodoItem(TodoBundle todo) {
        deleteByCreateTime(todo.getContent().getCreateTime());
        deleteCheckListItemsByTodoId(todo.getContent().getId());
        deleteTagItemsByTodoId(todo.getContent().getId());
    }

    public abstract void deleteByCreateTime(long createTime);

    public abstract void deleteTagItemsByTodoId(long todoId);

    public abstract void deleteCheckListItemsByTodoId(long todoId);

    public abstract List<TodoBundle> getAllTodos();

    public abstract int countTodos();

    public abstract List<TodoBundle> getAllTodoItems();

    public abstract q_2<List<TodoBundle>> observeAllTodoItems();

    public abstract q_2<List<TodoBundle>> observeUncompletedTodos();

    public abstract q_2<List<TodoBundle>> observeCompletedTodos();

    public abstract List<TodoBundle> getDeletedTodos();

    public abstract q_2<List<TodoBundle>> observeTodosInRange(long fromTime, long toTime);


    public abstract TodoBundle findTodoById(long id);

    public abstract long insertTagItem(TodoTagLink tag);

    /**
     * The tag link takes the id returned by insertContent; the checklist uses the id held on the
     * content object.
     */
    public long insertTodoItem(TodoBundle item) {
        long contentId = insertContent(item.getContent());
        if (null != item.getTagItem()) {
            item.getTagItem().setTodoId(contentId);
            item.getTagItem().setTagCreatedDate(System.currentTimeMillis());
            insertTagItem(item.getTagItem());
        }
        deleteTagItemsByTodoId(item.getContent().getId());
        if (null != item.getCheckListItems()) {
            for (CheckListItem ci : item.getCheckListItems()) {
                ci.setId(0);
                ci.setTodoId(item.getContent().getId());
            }
            insertCheckListItems(item.getCheckListItems());
        }
        return contentId;
    }

    public abstract long insertContent(Todo todo);

    public abstract void insertCheckListItems(List<CheckListItem> checkListItems);

    public void updateTodoItem(TodoBundle item) {
        item.getContent().setLastUpdateTime(System.currentTimeMillis());
        updateContent(item.getContent());
        deleteCheckListItemsByTodoId(item.getContent().getId());
        deleteTagItemsByTodoId(item.getContent().getId());
        if (null != item.getTagItem()) {
            item.getTagItem().setTodoId(item.getContent().getId());
            item.getTagItem().setTagCreatedDate(System.currentTimeMillis());
            insertTagItem(item.getTagItem());
        }
        if (null != item.getCheckListItems()) {
            for (CheckListItem ci : item.getCheckListItems()) {
                ci.setId(0);
                ci.setTodoId(item.getContent().getId());
            }
            insertCheckListItems(item.getCheckListItems());
        }
    }

    /**
     * Updates only the content row; tags and checklist items are left as stored.
     */
    public void updateTodoContent(TodoBundle item) {
        Todo todo = item.getContent();
        todo.setLastUpdateTime(System.currentTimeMillis());
        updateContent(todo);
    }

    public abstract void updateContent(Todo todo);

}
