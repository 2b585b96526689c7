package app.task.callback;

import android.content.Context;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import app.action.TaskSaveCallback;
import app.error.SaveErrorConsumer;
import app.save.SaveResultConsumer;
import app.todo.work.FlowAction;
import app.todo.work.TaskAction;
import app.todo.work.TodoRepository;
import todo.model.TodoBundle;

import java.util.List;

/**
 * Shared by the add-task dialog. Each save writes the bundle and then rebuilds the task list for
 * the fragment.
 */
public final class AddTaskListener implements AddTaskBottomDialog.TaskSaveListener {
    public final TaskFragment fragment;

    public AddTaskListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog.TaskSaveListener
    public final void onSave(TodoBundle bundle) {
        TaskViewModel viewModel = fragment.viewModel;
        Context context = fragment.requireContext();
        TodoRepository repository = viewModel.repository;
        TaskAction saveAction = new TaskAction(repository, bundle);
        // The save step is built from the bundle twice: once for the repository write and once for
        // the follow-up FlowAction.
        w6.b_2 save = new g7.c_2(saveAction).d(new FlowAction(bundle));
        // Passing true makes the loader query again and replace the cached snapshot, so the new
        // task shows in the list.
        w6.q_2<List<y5.a_2<?>>> reload = viewModel.completeTasks(context, true);
        // The reload and the save are combined in this order before the schedulers are applied.
        w6.u_2 source = new l7.b_2<>(reload, save).j(s7.a_2.b);
        w6.p_2 mainThread = x6.a_2.a();
        ResultConsumer onSubscribe = new ResultConsumer(viewModel);
        TaskSaveCallback saveCallback = new TaskSaveCallback(viewModel);
        SaveResultConsumer onSuccess = new SaveResultConsumer(viewModel);
        SaveErrorConsumer onError = SaveErrorConsumer.INSTANCE;
        f7.e_2 observer = new f7.e_2<>(onSuccess, onError);
        // Wraps the observer by hand and subscribes; other failures are rethrown wrapped in a NullPointerException
        try {
            // The innermost observer holds the success and error consumers. saveCallback wraps it,
            // onSubscribe wraps that, and the main-thread wrapper is outermost.
            l7.c_2.a_2 callbackObserver = new l7.c_2.a_2<>(observer, saveCallback);
            l7.e_2.a_2 subscribeObserver = new l7.e_2.a_2<>(callbackObserver, onSubscribe);
            source.a(new l7.j_2.a_2<>(subscribeObserver, mainThread));
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            e.h_2.k(ex);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(ex);
            throw wrapped;
        }
        // The observer is only registered after subscribing succeeds. If the try block throws, it
        // is never added to the disposables.
        viewModel.getDisposables().b(observer);
    }
}
