package ui.detail;

import android.util.Pair;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

import java.util.List;

import base.BaseViewModel;
import todo.model.Tag;
import todo.model.TodoBundle;
import livedata.SkuListState;
import livedata.StateData;

public class DetailTaskViewModel extends BaseViewModel {

    /**
     * DeleteConfirmListener reads this. A null value means there is nothing to delete.
     */
    public StateData<TodoBundle> taskState = StateData.create();
    public StateData<Pair<Integer, List<Tag>>> tagChoices = StateData.create();
    /**
     * Filled by CompositeConsumer kind 0.
     */
    public StateData<List<DetailTaskUI$SubTaskITem>> subTasksState = StateData.create();
    public StateData<TodoBundle> selectedTask = StateData.create();
    public SkuListState<Void> refreshSignal = new SkuListState<>();
    /**
     * TaskConsumer kind 0 sends TRUE here after every save result.
     */
    public SkuListState<Boolean> savedSignal = new SkuListState<>();
    public long lastEditTime = 0;
    public boolean dirty = false;
    /**
     * The task as it was opened, and its completion state then: onBackPressed saves only a changed
     * task and keeps the completion time of a task that was already completed.
     */
    public StateData<TodoBundle> originalTask = StateData.create();
    public long initialCompleteTime;
    public boolean initialCross;
}
