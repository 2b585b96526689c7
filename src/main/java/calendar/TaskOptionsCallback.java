/*
 * Carries out the action picked in the task options dialog for one calendar task at a known list
 * position. Delete asks for confirmation first and hands the work to DeleteConfirmCallback. Share
 * passes the task to the sharing helper. Complete toggles the task's done state, saves it in the
 * background and redraws its row.
 */
package calendar;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;

import app.task.PipelineStep;
import todo.model.TodoBundle;
import app.todo.work.RepositoryTask;
import app.todo.work.TodoRepository;
import app.todo.work.FlowAction;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.ResourceUtils;

public class TaskOptionsCallback implements MoreFeatureTaskDialog.TaskActionListener {
    public final CalendarFragment fragment;
    public final CalendarUI$Task task;
    public final int position;

    public TaskOptionsCallback(CalendarFragment calendarFragment, CalendarUI$Task task, int position) {
        this.fragment = calendarFragment;
        this.task = task;
        this.position = position;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog.TaskActionListener
    public void onDelete() {
        CalendarFragment calendarFragment = this.fragment;
        TodoBundle todoBundle = this.task.item;
        int i = this.position;
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.message = calendarFragment.getString(R.string.message_confirm_delete);
        builder.confirmText = calendarFragment.getString(R.string.delete);
        // Nothing is deleted here; the repository delete starts only when the user confirms.
        builder.listener = new DeleteConfirmCallback(calendarFragment, todoBundle, i);
        builder.build().show(calendarFragment.getChildFragmentManager());
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog.TaskActionListener
    public void onShare() {
        CalendarFragment calendarFragment = this.fragment;
        TodoBundle todoBundle = this.task.item;
        ResourceUtils.share(calendarFragment.requireContext(), todoBundle);
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.MoreFeatureTaskDialog.TaskActionListener
    public void onComplete() {
        CalendarFragment calendarFragment = this.fragment;
        TodoBundle todoBundle = this.task.item;
        int i = this.position;
        // The toggle changes the in-memory bundle on the calling thread, before anything is saved.
        todoBundle.getContent().setCross(!todoBundle.getContent().isCross());
        // The complete time follows the new flag. Going from not crossed to crossed stores the
        // current time in milliseconds, and crossing back resets it to 0.
        todoBundle.getContent().setCompleteTime(todoBundle.getContent().isCross() ? System.currentTimeMillis() : 0L);
        CalendarViewModel viewModel = calendarFragment.viewModel;
        TodoRepository todoRepository = viewModel.repository;
        // The save runs on the io scheduler. SAVED_EVENT_STEP runs there too, only after the save
        // completes, and results and errors come back on the main thread.
        Disposable disposable = Completable.fromAction(new RepositoryTask(todoRepository, todoBundle, 2)).doOnComplete(PipelineStep.SAVED_EVENT_STEP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FlowAction(viewModel), StackTraceConsumer.INSTANCE);
        viewModel.getDisposables().add(disposable);
        // The row is redrawn right away, without waiting for the background save.
        calendarFragment.adapter.notifyItemChanged(i);
    }
}
