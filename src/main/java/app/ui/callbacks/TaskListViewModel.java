/*
 * A view model for completed tasks that holds task rows, message ids and the selected tag as
 * observable state; subscribeToTasks feeds database rows into tasks.
 */
package app.ui.callbacks;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import livedata.StateData;
import livedata.SkuListState;

import todo.model.Tag;

import base.BaseViewModel;

public class TaskListViewModel extends BaseViewModel {
    //состояние текущих соответствующих задач
    public StateData<List<y5.a_2<?>>> tasks = StateData.create();

    public SkuListState<Integer> messages = new SkuListState<>();

    //выбранный тег
    public StateData<Tag> selectedTag = StateData.create();

    public void subscribeToTasks() {
        // The mapping reads selectedTag at each emission, so a tag change takes effect on the next
        // database emission; mapping runs on the IO scheduler and delivery on the main thread.
        Disposable disposable = repository.database.getTodoDao().observeCompletedTodos()
                .map(new CallbackAdapter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerDispatcher(this), ErrorLoggingConsumer.STACK_TRACE_CONSUMER);

        getDisposables().add(disposable);
    }
}
