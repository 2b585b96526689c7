package calendar;

import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.main.feature.calendar.CalendarFragment;

import actions.FinishAction;
import todo.model.TodoBundle;
import store.TaskDoneAction;
import store.TaskInsertAction;
import app.todo.work.TodoRepository;

public final class AddTaskCallback implements AddTaskBottomDialog.TaskSaveListener {
    public final CalendarFragment fragment;

    public AddTaskCallback(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override // com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog.TaskSaveListener
    public final void onSave(TodoBundle todoBundle) {
        CalendarFragment calendarFragment = this.fragment;
        CalendarViewModel viewModel = calendarFragment.viewModel;
        // The result is unused. requireContext throws IllegalStateException when the fragment is
        // detached, so the save stops before anything is inserted.
        calendarFragment.requireContext();
        TodoRepository todoRepository = viewModel.repository;
        // insert the task, then load both calendar lists again
        w6.b_2 insert = new g7.c_2(new TaskInsertAction(todoRepository, todoBundle)).d(new TaskDoneAction(todoBundle));
        w6.u_2 load = new l7.b_2<>(new l7.g_2<>(new TaskPairLoader(viewModel)), insert).j(s7.a_2.b);
        w6.p_2 mainThread = x6.a_2.a();
        b7.b_2<Throwable> onError = Throwable::printStackTrace;
        // On success the loaded pair updates the view model. On error only a stack trace is
        // printed.
        f7.e_2 observer = new f7.e_2<>(new PairConsumer(viewModel), onError);
        // subscribe: null pointer errors pass through, fatal errors are rethrown, others are wrapped
        try {
            load.a(new l7.j_2.a_2<>(new l7.e_2.a_2<>(new l7.c_2.a_2<>(observer, new FinishAction(viewModel)), new ForwardingConsumer(viewModel)), mainThread));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            e.h_2.k(throwable);
            // The original failure is kept as the cause, so the real error is not lost behind the
            // NullPointerException.
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(throwable);
            throw npe;
        }
        viewModel.disposables().b(observer);
    }
}
