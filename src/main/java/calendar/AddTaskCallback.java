/*
 * Saves a task entered in the add-task dialog and then refreshes the calendar's two lists. onSave
 * notifies the shared view model first, then chains the repository insert ahead of TaskPairLoader,
 * so the reload starts only once the insert has finished; the resulting pair reaches PairConsumer
 * on the main thread.
 */
package calendar;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;

import actions.FinishAction;
import todo.model.TodoBundle;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class AddTaskCallback implements AddTaskBottomDialog.TaskSaveListener {
    public final CalendarFragment fragment;

    public AddTaskCallback(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog.TaskSaveListener
    public final void onSave(TodoBundle todoBundle) {
        CalendarFragment calendarFragment = this.fragment;
        CalendarViewModel viewModel = calendarFragment.viewModel;
        calendarFragment.requireContext();
        calendarFragment.sharedViewModel.onTaskCreated();
        // insert the task, then load both calendar lists again
        Completable insert = viewModel.repository.saveTask(todoBundle);
        // delaySubscription holds the loader back until the insert completes, and an insert error
        // skips the load and goes straight to onError. subscribeOn puts both the insert and the
        // load on the io scheduler.
        Single<Object> load = Single.fromCallable(new TaskPairLoader(viewModel)).delaySubscription(insert).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Consumer<Throwable> onError = Throwable::printStackTrace;
        // ForwardingConsumer raises the loading flag at subscription, and doFinally runs
        // FinishAction after success, error or disposal.
        Disposable observer = load.observeOn(mainThread).doOnSubscribe(new ForwardingConsumer(viewModel)).doFinally(new FinishAction(viewModel)).subscribe(new PairConsumer(viewModel), onError);
        // The subscription is registered with the view model's disposables.
        viewModel.getDisposables().add(observer);
    }
}
