package com.zalnotec.todolist.tasks.ui.main.feature.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickDateDialog;
import com.zalnotec.todolist.tasks.ui.dialog.PickRepeatsDialog;
import com.zalnotec.todolist.tasks.ui.view.ScaleTag;

import app.model.RepeatType;

import functions.TagSelectionMapper;

import app.todo.work.JsonUtils;
import data.SaveTaskCallable;

import app.ui.callbacks.ActivityEventObserver;
import app.ui.callbacks.UiStateObserver;

import zenrelia.ActionClickListener;
import zenrelia.ResetClickListener;

import base.BaseActivity;
import common.StateObserver;

import observers.SavedObserver;
import observers.SubTasksObserver;

import base.BaseDialog;

import util.DateFormatter;

import config.ActivityConfig;

import app.sync.SyncOutcomeConsumer;

import util.ResourceUtils;

import calendar.PairConsumer;

import ui.detail.BackClickListener;
import ui.detail.ChecklistCallable;
import ui.detail.DatePickListener;
import ui.detail.DeleteConfirmListener;
import ui.detail.DetailTaskViewModel;
import ui.detail.RepeatPickListener;
import ui.detail.TaskConsumer;
import ui.detail.SubTaskFocusRunnable;
import ui.detail.SubTaskDeleteListener;
import ui.detail.CompositeConsumer;
import calendar.StackTraceConsumer;

import todo.model.CheckListItem;
import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;

import billing.PurchaseHelper;
import utils.AdsHelper;
import util.ListUtils;

import adapters.SelectableAdapter;

import entries.AdapterItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@ActivityConfig(viewModel = DetailTaskViewModel.class, layout = R.layout.activity_detail_task)
public class DetailTaskActivity extends BaseActivity<DetailTaskViewModel> {

    public static final int defaultValue = 0;

    public SelectableAdapter<DetailTaskUI$SubTaskITem> adapter;

    @BindView(R.id.editTitle)
    public EditText editTitle;
    @BindView(R.id.editDescription)
    public EditText editDescription;
    @BindView(R.id.chipTime)
    public ScaleTag chipTime;
    @BindView(R.id.chipRepeat)
    public ScaleTag chipRepeat;
    @BindView(R.id.recyclerViewSubTask)
    public RecyclerView recyclerViewSubTask;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsContainer)
    public FrameLayout adsContainer;
    @BindView(R.id.buttonAddTime)
    public View buttonAddTime;
    @BindView(R.id.buttonAddRepeat)
    public View buttonAddRepeat;
    @BindView(R.id.llTime)
    public View llTime;
    @BindView(R.id.llRepeat)
    public View llRepeat;
    @BindView(R.id.spinner)
    public Spinner spinner;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context, such as an
     * application or service context.
     */
    public static void start(Context context, TodoBundle todoBundle) {
        Intent starter = new Intent(context, DetailTaskActivity.class);
        starter.putExtra("extrasTask", todoBundle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void observeViewModel() {
        viewModel.tagChoices.observe(this, new UiStateObserver(this));
        viewModel.taskState.observe(this, new StateObserver(this));
        // The listener edits the bundle held in taskState in place without calling setValue, so
        // taskState observers are not notified of a tag change.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TodoBundle todoBundle = viewModel.taskState.getValue();
                // Selections made before a task is loaded are ignored.
                if (todoBundle == null) {
                    return;
                }
                Tag tag = (Tag) spinner.getItemAtPosition(i);
                // A choice with an id of 0 or below means no tag: it clears the link instead of
                // linking to that id.
                if (tag.getId() > 0) {
                    TodoTagLink item = new TodoTagLink();
                    item.setTagId(tag.getId());
                    todoBundle.setTagItem(item);
                } else {
                    todoBundle.setTagItem(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        viewModel.refreshSignal.observe(this, new ActivityEventObserver(this));

        chipTime.setOnCloseIconClickListener(new ResetClickListener(this));
        chipRepeat.setOnCloseIconClickListener(new ActionClickListener(this));

        viewModel.subTasksState.observe(this, new SubTasksObserver(this));
        viewModel.savedSignal.observe(this, new SavedObserver(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AdsHelper.setupAds(this, adsContainer, adsGroup);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        adapter = new SelectableAdapter<>(new ArrayList<>(), false);
        recyclerViewSubTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new SubTaskDeleteListener(this));

        // Without the extra there is nothing to edit, so the activity finishes.
        if (getIntent() != null && getIntent().hasExtra("extrasTask")) {
            TodoBundle todoBundle = getIntent().getParcelableExtra("extrasTask");
            bindTask(todoBundle);
            updateChips(todoBundle);
            // The completion state at open time is kept so that onBackPressed can put back the
            // original completion time if the task ends up completed.
            viewModel.initialCompleteTime = todoBundle.getContent().getCompleteTime();
            viewModel.initialCross = todoBundle.getContent().isCross();
            viewModel.taskState.setValue(todoBundle);
            // keep a deep copy of the task as it was opened
            viewModel.originalTask.setValue(JsonUtils.fromJson(JsonUtils.toJson(todoBundle), TodoBundle.class));
            // Both loads below run on the io scheduler and deliver on the main thread. A failure
            // only prints a stack trace.
            Single tagsSource = viewModel.repository.observeTags(false, false).map(new TagSelectionMapper(this, todoBundle));
            Scheduler ioScheduler = Schedulers.io();
            Disposable tagsDisposable = tagsSource.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PairConsumer(viewModel), StackTraceConsumer.PRINT_STACK_TRACE);
            viewModel.getDisposables().add(tagsDisposable);
            ChecklistCallable checklistCallable = new ChecklistCallable(todoBundle);
            Disposable checklistDisposable = Single.fromCallable(checklistCallable).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompositeConsumer(viewModel), StackTraceConsumer.PRINT_STACK_TRACE);
            viewModel.getDisposables().add(checklistDisposable);
        } else {
            finish();
        }
    }

    @Override
    public void onAdsReady(List<String> testDevices) {
        if (PurchaseHelper.isPremium()) {
            adsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the settings handed to the date and repeat pickers: the task's own repeat settings or
     * a fresh default, with calendar set to the task time and timeCalendar set to the reminder
     * time. A time of zero or less falls back to today at 09:00:00. For example, a task with no
     * time and no reminder gets both calendars at 09:00 of the current day, with milliseconds left
     * as they were on the current clock.
     */
    public final RepeatSettings buildRepeatData(TodoBundle todoBundle) {
        RepeatSettings repeatData;
        if (todoBundle.getContent().getRepeatData() != null) {
            repeatData = todoBundle.getContent().getRepeatData();
        } else {
            repeatData = RepeatSettings.newDefault();
        }
        if (todoBundle.getContent().getTime() > 0) {
            long selectedTime = todoBundle.getContent().getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectedTime);
            repeatData.setCalendar(calendar);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            repeatData.setCalendar(calendar);
        }

        // The same flag that makes updateChips include hours and minutes is copied into the
        // settings.
        repeatData.setSetTime(todoBundle.getContent().isSetTime());
        if (todoBundle.getContent().getRepeatData().getReminderTime() > 0) {
            long selectedTimeReminder = todoBundle.getContent().getRepeatData().getReminderTime();
            Calendar calendarReminder = Calendar.getInstance();
            calendarReminder.setTimeInMillis(selectedTimeReminder);
            repeatData.setTimeCalendar(calendarReminder);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            repeatData.setTimeCalendar(calendar);
        }
        return repeatData;
    }

    /**
     * Copies what the views hold into the bundle in taskState; nothing is written to storage here.
     * Back, share and the complete toggle call it first so they see the current text.
     */
    public final void saveTask() {
        TodoBundle todoBundle = viewModel.taskState.getValue();
        if (todoBundle == null) {
            return;
        }

        Todo todo = todoBundle.getContent();
        todo.setTitle(editTitle.getText().toString());
        todo.setContent(editDescription.getText().toString());

        // The checklist is rebuilt only when the adapter has rows. With no rows, the bundle keeps
        // its existing list.
        if (adapter.getItemCount() > 0) {
            ArrayList<CheckListItem> checkListItems = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                AdapterItem abstractItem = adapter.getItem(i);
                // Only sub-task rows count, and rows with an empty title are dropped: three rows
                // with one left blank are saved as two items.
                if (abstractItem instanceof DetailTaskUI$SubTaskITem) {
                    CheckListItem checkListItem = ((DetailTaskUI$SubTaskITem) abstractItem).subTask;
                    if (!TextUtils.isEmpty(checkListItem.getTitle())) {
                        checkListItems.add(checkListItem);
                    }
                }
            }
            todoBundle.setCheckListItems(checkListItems);
        }
    }

    /**
     * Refreshes the text fields and their strike-through from the bundle. It runs again after the
     * complete toggle, so the style follows isCross.
     */
    public final void bindTask(TodoBundle data) {
        editTitle.setText(data.getContent().getTitle());
        editDescription.setText(data.getContent().getContent());

        ListUtils.setCrossed(editTitle, data.getContent().isCross());
        ListUtils.setCrossed(editDescription, data.getContent().isCross());
    }

    /**
     * Shows a task whose date or repeat a picker has just changed. The change stays in memory until
     * onBackPressed saves the task.
     */
    public void updateTask(TodoBundle todoBundle) {
        viewModel.taskState.setValue(todoBundle);
    }

    /**
     * Switches from the add buttons to chips when the task has a time or a reminder. The time chip
     * shows hours and minutes only when isSetTime is true.
     */
    public final void updateChips(TodoBundle todoBundle) {
        if (todoBundle.getContent().getTime() > 0) {
            buttonAddTime.setVisibility(View.GONE);
            chipTime.setVisibility(View.VISIBLE);
            chipTime.setText(DateFormatter.format(todoBundle.getContent().getTime(),
                    todoBundle.getContent().isSetTime() ? "dd MMM HH:mm" : "dd MMM"));
        }
        if (todoBundle.getContent().getRepeatData().getReminderTime() > 0) {
            buttonAddRepeat.setVisibility(View.GONE);
            chipRepeat.setVisibility(View.VISIBLE);
            String reminder = DateFormatter.format(todoBundle.getContent().getRepeatData()
                    .getReminderTime(), "HH:mm");
            // Daily repeats show the type and the reminder time. Other types also list the repeat
            // days through the format_repeat_day string.
            if (todoBundle.getContent().getRepeatData().getRepeatType() == RepeatType.DAY) {
                chipRepeat.setText(getString(R.string.format_repeat,
                        getString(todoBundle.getContent().getRepeatData().getRepeatType().previewName) + " " + reminder));
            } else {
                chipRepeat.setText(getString(R.string.format_repeat_day,
                        getString(todoBundle.getContent().getRepeatData().getRepeatType().previewName) + " " + todoBundle.getContent().getRepeatData().getRepeatDayAsString(), reminder));
            }
        } else {
            buttonAddRepeat.setVisibility(View.VISIBLE);
            chipRepeat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // saveTask runs first, so the typed text and checklist are in the bundle before it is
        // handed to the save.
        saveTask();
        TodoBundle todoBundle = viewModel.taskState.getValue();
        TodoBundle originalTask = viewModel.originalTask.getValue();
        // a task that was already completed keeps its original completion time
        if (viewModel.initialCross && todoBundle.getContent().isCross()) {
            // Example: a task opened as completed, then toggled off and on again, gets a new time
            // from the toggle; that time is replaced here with the one it had when opened.
            todoBundle.getContent().setCompleteTime(viewModel.initialCompleteTime);
        }
        // Both the edited bundle and the copy made at open time are passed to the save.
        SaveTaskCallable saveTaskCallable = new SaveTaskCallable(viewModel.repository, todoBundle, originalTask);
        // The save runs on the io scheduler; success goes to TaskConsumer and errors to
        // SyncOutcomeConsumer. super.onBackPressed is not called, so pressing back does not by
        // itself close the screen.
        Disposable saveDisposable = Single.fromCallable(saveTaskCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskConsumer(viewModel), new SyncOutcomeConsumer(viewModel));
        viewModel.getDisposables().add(saveDisposable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        // This runs again after invalidateOptionsMenu, so the complete item's title follows the
        // current cross state.
        TodoBundle todoBundle = viewModel.taskState.getValue();
        if (todoBundle != null) {
            MenuItem menuDelete = menu.findItem(R.id.menuComplete);
            if (menuDelete != null) {
                menuDelete.setTitle(todoBundle.getContent().isCross() ?
                        R.string.un_complete_task : R.string.complete_task);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TodoBundle todoBundle = viewModel.taskState.getValue();
        // Without a loaded task, every item falls through to the default handling.
        if (todoBundle == null) {
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.menuDelete:
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.message = getString(R.string.message_confirm_delete);
                builder.confirmText = getString(R.string.delete);
                // The task is deleted only after the user confirms, through DeleteConfirmListener.
                builder.listener = new DeleteConfirmListener(this);
                builder.build().show(getSupportFragmentManager());
                break;
            case R.id.menuShare:
                TodoBundle data = viewModel.taskState.getValue();
                if (data == null) {
                    break;
                }
                saveTask();
                ResourceUtils.share(this, data);
                break;
            case R.id.menuComplete:
                saveTask();
                // Crossing stamps the completion time with the current clock, and uncrossing
                // resets it to 0. onBackPressed may later put back the time from when the task was
                // opened.
                todoBundle.getContent().setCross(!todoBundle.getContent().isCross());
                todoBundle.getContent().setCompleteTime(todoBundle.getContent().isCross()
                        ? System.currentTimeMillis() : 0);
                bindTask(todoBundle);
                invalidateOptionsMenu();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.buttonAddSubTask, R.id.chipTime, R.id.buttonAddTime,
            R.id.chipRepeat, R.id.buttonAddRepeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add button and the existing chip open the same picker, seeded from
            // buildRepeatData. The listener gets this bundle so the picked value can be applied to
            // it.
            case R.id.buttonAddTime:
            case R.id.chipTime: {
                TodoBundle todoBundle = viewModel.taskState.getValue();
                if (todoBundle == null) {
                    return;
                }
                RepeatSettings repeatData = buildRepeatData(todoBundle);

                BaseDialog dialog = new PickDateDialog();
                dialog.putArgument("keyRepeat", repeatData);
                dialog.putArgument("callback", new DatePickListener(this, todoBundle));
                dialog.show(getSupportFragmentManager());
                break;
            }
            case R.id.buttonAddRepeat:
            case R.id.chipRepeat: {
                TodoBundle todoBundle = viewModel.taskState.getValue();
                if (todoBundle == null) {
                    return;
                }
                RepeatSettings repeatData = buildRepeatData(todoBundle);

                BaseDialog dialog = new PickRepeatsDialog();
                dialog.putArgument("keyRepeat", repeatData);
                dialog.putArgument("callback", new RepeatPickListener(this, todoBundle));
                dialog.show(getSupportFragmentManager());
                break;
            }
            case R.id.buttonAddSubTask:
                CheckListItem checkListItem = new CheckListItem();
                // A blank checklist item is appended at the end. saveTask drops it if it still has
                // no title.
                adapter.addItem(adapter.getItemCount(), new DetailTaskUI$SubTaskITem(checkListItem));

                // Posting defers the focus step until the current main-thread work is done, by
                // which time the RecyclerView has handled the new row.
                recyclerViewSubTask.post(new SubTaskFocusRunnable(this));
                break;
        }
    }
}
