/*
 * Handles taps on rows of the completed-task screen. Toggling a task row runs a RepositoryTask for
 * its bundle on the IO scheduler and delivers the outcome on the main thread. It updates the
 * adapter immediately instead of waiting for that result. A row click opens the detail screen for
 * the task. Both handlers ignore rows that are not CompleteUI$Task.
 */
package app.ui.callbacks;

import android.view.View;

import app.reminder.ErrorLogConsumer;
import app.todo.work.FlowAction;
import app.todo.work.RepositoryTask;
import app.todo.work.TodoRepository;

import com.zalnotec.todolist.tasks.data.ui.CompleteUI$Task;
import com.zalnotec.todolist.tasks.ui.main.complete.CompleteTaskActivity;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import listener.TaskItemListener;

import todo.model.TodoBundle;

import y7.m_2;

public class TaskItemClickListener implements TaskItemListener {


    public final CompleteTaskActivity activity;

    public TaskItemClickListener(CompleteTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggleComplete(int position) {
        y5.a_2 item = (y5.a_2) m_2.N(activity.adapter.c0, position);
        if (item instanceof CompleteUI$Task) {
            TaskListViewModel viewModel = activity.viewModel;
            TodoBundle bundle = ((CompleteUI$Task) item).item;
            TodoRepository repository = viewModel.repository;
            RepositoryTask task = new RepositoryTask(repository, bundle, 1);
            // The subscription joins the view model's other disposables; completion goes to
            // FlowAction and errors go to ErrorLogConsumer.LOG_ERROR.
            Disposable disposable = Completable.fromAction(task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FlowAction(viewModel), ErrorLogConsumer.LOG_ERROR);
            viewModel.getDisposables().add(disposable);

            activity.adapter.Y(position);
        }
    }

    @Override
    public boolean g(t5.c_2<?> adapter, View view, int position) {
        y5.a_2 item = (y5.a_2) m_2.N(adapter.c0, position);
        if (item instanceof CompleteUI$Task) {
            TodoBundle bundle = ((CompleteUI$Task) item).item;
            DetailTaskActivity.start(activity, bundle);
        }

        // Always returns false, whether or not a detail screen was started.
        return false;
    }

}
