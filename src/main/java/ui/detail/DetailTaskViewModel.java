package ui.detail;

import android.util.Pair;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

import java.util.List;

import base.BaseViewModel;
import todo.model.Tag;
import todo.model.TodoBundle;
import state.SkuListState;
import state.ValueState;

public class DetailTaskViewModel extends BaseViewModel {

    /**
     * DeleteConfirmListener reads this. A null value means there is nothing to delete.
     */
    public ValueState<TodoBundle> taskState = ValueState.create();
    public ValueState<Pair<Integer, List<Tag>>> reminderState = ValueState.create();
    /**
     * Filled by CompositeConsumer kind 0.
     */
    public ValueState<List<DetailTaskUI$SubTaskITem>> subTasksState = ValueState.create();
    public ValueState<TodoBundle> selectedTask = ValueState.create();
    public SkuListState<Void> refreshSignal = new SkuListState<>();
    /**
     * TaskConsumer kind 0 sends TRUE here after every save result.
     */
    public SkuListState<Boolean> savedSignal = new SkuListState<>();
    public long lastEditTime = 0;
    public boolean dirty = false;
}
