/*
 * Saves a task entered in the add-task bottom sheet, then rebuilds the task rows the fragment
 * shows. The save runs first on the io scheduler. The reload is subscribed only after the save
 * completes, and its rows are delivered on the main thread. The subscription is added to the view
 * model's disposables, which ties it to the view model's lifetime.
 */
package app.task.callback;

import android.content.Context;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import app.todo.work.FailureHandler;
import calendar.StackTraceConsumer;
import io.reactivex.Completable;
import todo.model.TodoBundle;
import ui.detail.TaskConsumer;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class AddTaskListener implements AddTaskBottomDialog.TaskSaveListener {
    public final TaskFragment fragment;

    public AddTaskListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog.TaskSaveListener
    public final void onSave(TodoBundle bundle) {
        TaskViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        fragment.sharedViewModel.onTaskCreated();
        Completable save = viewModel.repository.saveTask(bundle);
        // Passing true makes the loader skip the cached snapshot and query again, so the new task
        // is included.
        Single<List<y5.a_2<?>>> reload = viewModel.loadTaskRows(context, true);
        // delaySubscription holds the reload back until the save completes; if the save fails, the
        // error goes to onError and no reload runs.
        Single<List<y5.a_2<?>>> source = reload.delaySubscription(save).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // On subscribe, ResultConsumer sends true on saved, which happens before the save has
        // finished.
        ResultConsumer onSubscribe = new ResultConsumer(viewModel);
        FailureHandler saveCallback = new FailureHandler(viewModel);
        TaskConsumer onSuccess = new TaskConsumer(viewModel);
        StackTraceConsumer onError = StackTraceConsumer.INSTANCE;
        Disposable observer = source.observeOn(mainThread).doOnSubscribe(onSubscribe).doFinally(saveCallback).subscribe(onSuccess, onError);
        viewModel.getDisposables().add(observer);
    }
}
