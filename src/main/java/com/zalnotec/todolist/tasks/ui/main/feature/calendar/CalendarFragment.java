package com.zalnotec.todolist.tasks.ui.main.feature.calendar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.CalendarUI$Task;
import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;
import com.marcohc.robotocalendar.RobotoCalendarView;

import calendar.StackTraceConsumer;

import app.task.PipelineStep;

import app.ui.callbacks.ActivityEventObserver;
import app.ui.callbacks.UiStateObserver;

import events.TaskDeletedEvent;
import events.TaskSavedEvent;

import calendar.AddTaskCallback;
import calendar.CalendarViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import calendar.TaskListMapper;
import calendar.ItemClickHandler;
import calendar.RangeConsumer;
import calendar.TagListObserver;
import calendar.ListUpdateObserver;
import calendar.TaskListObserver;
import calendar.TaskOptionsClickListener;

import common.StateObserver;

import base.BaseBottomDialog;

import base.BaseFragment;

import config.ActivityConfig;

import bus.EventBus;

import adapters.SelectableAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Layout and view-model class for this fragment are declared in this annotation.
 */
@ActivityConfig(viewModel = CalendarViewModel.class, layout = R.layout.fragment_calendar)
public class CalendarFragment extends BaseFragment<CalendarViewModel> {

    @BindView(R.id.calendarView)
    public RobotoCalendarView calendarView;
    @BindView(R.id.recyclerViewTaskInDay)
    public RecyclerView recyclerViewTaskInDay;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;

    public SelectableAdapter<CalendarUI$Task> adapter;

    /**
     * Observers are tied to getViewLifecycleOwner, so they end when the fragment's view is
     * destroyed, not the fragment itself.
     */
    @Override
    public void observeViewModel() {
        EventBus.subscribe(TaskSavedEvent.class, getViewLifecycleOwner(), new ListUpdateObserver(this));
        EventBus.subscribe(TaskDeletedEvent.class, getViewLifecycleOwner(), new TagListObserver(this));

        // Both c() and b() reload the visible month. a() is ignored, and d() loads the tasks of
        // the picked day.
        calendarView.setRobotoCalendarListener(new RobotoCalendarView.c_2() {
            @Override
            public void c() {
                loadMonthTasks();
            }

            @Override
            public void b() {
                loadMonthTasks();
            }

            @Override
            public void a(Date date) {
            }

            @Override
            public void d(Date date) {
                // loadDayTasks strips the time of day, so any time within the picked date gives
                // the same range.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                loadDayTasks(calendar);
            }
        });
        viewModel.tasks.observe(getViewLifecycleOwner(), new UiStateObserver(this));
        viewModel.dates.observe(getViewLifecycleOwner(), new StateObserver(this));
        viewModel.message.observe(getViewLifecycleOwner(), new ActivityEventObserver(this));
        viewModel.refreshSignal.observe(getViewLifecycleOwner(), new TaskListObserver(this));
    }

    @Override
    public void init() {
        adapter = new SelectableAdapter<>(new ArrayList<>(), false);
        adapter.addListener(new ItemClickHandler(this));
        adapter.addListener(new TaskOptionsClickListener(this));
        recyclerViewTaskInDay.setAdapter(adapter);

        emptyView.attach(adapter);

        // The first load shows today's tasks and the month currently displayed.
        loadDayTasks(Calendar.getInstance());
        loadMonthTasks();
    }

    /**
     * Falls back to today when no day is selected, and refreshes the month as well.
     */
    public final void loadSelectedDay() {
        Calendar calendar = Calendar.getInstance();
        if (calendarView.getSelectedDay() != null) {
            calendar.setTime(calendarView.getSelectedDay());
        }
        loadDayTasks(calendar);
        loadMonthTasks();
    }

    /**
     * Queries [first day 00:00:00, first day of next month 00:00:00).
     */
    public final void loadMonthTasks() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendarView.getDate());

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long from = calendar.getTimeInMillis();

        // HOUR_OF_DAY 24 is accepted by the default lenient Calendar and rolls into the next day.
        // For a 31-day month, day 31 hour 24 becomes day 1 of the next month at 00:00:00.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long to = calendar.getTimeInMillis();
        // fails fast when the fragment is detached
        requireContext();
        // This is the same range query as loadDayTasks, but mapped with PipelineStep.DATES_STEP and
        // passed 1 instead of 0. Errors only reach StackTraceConsumer.
        Disposable monthDisposable = viewModel.repository.database.getTodoDao().observeTodosInRange(from, to)
                .map(PipelineStep.DATES_STEP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RangeConsumer(viewModel, from, to, 1), StackTraceConsumer.INSTANCE);
        viewModel.getDisposables().add(monthDisposable);
    }

    /**
     * Mutates the Calendar it is given. The range is [that day 00:00:00, next day 00:00:00),
     * normally 24 h, but 23 or 25 h across a daylight-saving change.
     */
    public final void loadDayTasks(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long from = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 24);
        long to = calendar.getTimeInMillis();

        // fails fast when the fragment is detached
        requireContext();
        Disposable dayDisposable = viewModel.repository.database.getTodoDao().observeTodosInRange(from, to)
                .map(TaskListMapper.FUNCTION_INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RangeConsumer(viewModel, from, to, 0), StackTraceConsumer.INSTANCE);
        viewModel.getDisposables().add(dayDisposable);
    }

    /**
     * The dialog gets the selected day, or now when nothing is selected.
     */
    @OnClick(R.id.buttonAdd)
    public void onAddClicked() {
        Calendar calendar = Calendar.getInstance();
        if (calendarView.getSelectedDay() != null) {
            calendar.setTime(calendarView.getSelectedDay());
        }
        BaseBottomDialog dialog = new AddTaskBottomDialog();
        dialog.putArgument("calendarSelect", calendar);
        dialog.putArgument("callback", new AddTaskCallback(this));
        dialog.show(getChildFragmentManager());
    }
}
