package app.ui.callbacks;

import java.util.List;

import livedata.LiveState;
import livedata.SkuListState;

import todo.model.Tag;

import viewmodel.BaseViewModel;

public class TaskListViewModel extends BaseViewModel {
    //состояние текущих соответствующих задач
    public LiveState<List<y5.a_2<?>>> tasks = LiveState.create();

    public SkuListState<Integer> messages = new SkuListState<>();

    //выбранный тег
    public LiveState<Tag> selectedTag = LiveState.create();

    /**
     * Completed tasks are grouped by CallbackAdapter and then stored in tasks by
     * ConsumerDispatcher; errors print stack traces. Each call registers one more subscription.
     */
    public void subscribeToTasks() {
        y6.b_2 disposable = repository.database.taskDao().getCompletedTasks()
                .f(new CallbackAdapter(this))
                .j(s7.a_2.b)
                .g(x6.a_2.a())
                .h(new ConsumerDispatcher(this), ErrorLoggingConsumer.STACK_TRACE_CONSUMER);

        getDisposables().b(disposable);
    }
}
