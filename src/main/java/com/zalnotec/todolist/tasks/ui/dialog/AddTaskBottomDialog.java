package com.zalnotec.todolist.tasks.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;

import app.task.ScrollToEndRunnable;

import watcher.SimpleTextWatcher;

import zenrelia.ActionClickListener;
import zenrelia.AddTaskDateCallback;
import zenrelia.AddTaskRepeatCallback;
import zenrelia.AddTaskTagCallback;
import zenrelia.BottomSheetShowListener;
import zenrelia.ResetClickListener;

import base.BaseBottomDialog;

import java.util.Calendar;

import util.DateFormatter;

import config.ActivityConfig;

import todo.model.RepeatSettings;
import todo.model.Tag;
import todo.model.Todo;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;

@ActivityConfig(layout = R.layout.dialog_add_task)
public class AddTaskBottomDialog extends BaseBottomDialog<AddTaskBottomDialog.TaskSaveListener> {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.editTitle)
    public EditText editTitle;
    @BindView(R.id.editDesc)
    public EditText editDesc;
    @BindView(R.id.chipTime)
    public Chip chipTime;
    @BindView(R.id.chipTag)
    public Chip chipTag;
    @BindView(R.id.buttonSave)
    public View buttonSave;

    /**
     * Current schedule choice, replaced with a fresh default in setupData and passed to the date
     * and repeat pickers; updateChips and the save path both read it.
     */
    public RepeatSettings repeatData;
    /**
     * Tag chosen through the tag picker, or null for none; null hides the tag chip and leaves the
     * bundle without a tag link.
     */
    public Tag selectedTag;

    @Override
    public void setupStyle() {
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupListeners() {
        editTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the title disables save again; a title made only
                // of spaces still counts as text.
                buttonSave.setEnabled(s.length() > 0);
            }
        });

        chipTime.setOnCloseIconClickListener(new ResetClickListener(this));
        chipTag.setOnCloseIconClickListener(new ActionClickListener(this));
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        repeatData = RepeatSettings.newDefault();
        // Save stays disabled until the title watcher reports at least one character.
        buttonSave.setEnabled(false);

        // An optional "calendarSelect" argument marks both date and time as set to that Calendar
        // and shows the chip at once; without it the schedule keeps its defaults.
        Calendar calendar = (Calendar) getArgument("calendarSelect");

        if (calendar != null) {
            repeatData.setSetDate(true);
            repeatData.setSetTime(true);
            repeatData.setCalendar(calendar);
            updateChips();
        }
    }

    public final void updateChips() {
        // The time chip shows when a reminder time is positive or a date is set; a positive
        // reminder time takes precedence over a plain date.
        if (repeatData.getReminderTime() > 0 || repeatData.isSetDate()) {
            chipTime.setVisibility(View.VISIBLE);

            String text;
            if (repeatData.getReminderTime() > 0) {
                // The repeat text joins the localized preview name of the repeat type and the day
                // string, then combines it with the HH:mm time through the format_repeat_day
                // resource.
                String timeString = DateFormatter.format(repeatData.getTimeCalendar(), "HH:mm");
                String repeatType = getString(repeatData.getRepeatType().previewName) + " " + repeatData.getRepeatDayAsString();
                text = getString(R.string.format_repeat_day, repeatType, timeString);
            } else {
                // Without a reminder, the pattern drops the clock part when no time was chosen: dd
                // MMM HH:mm with a time, dd MMM without.
                if (repeatData.isSetTime()) {
                    text = DateFormatter.format(repeatData.getCalendar(), "dd MMM HH:mm");
                } else {
                    text = DateFormatter.format(repeatData.getCalendar(), "dd MMM");
                }
            }
            chipTime.setText(text);
        } else {
            chipTime.setVisibility(View.GONE);
        }

        if (selectedTag != null) {
            chipTag.setVisibility(View.VISIBLE);
            chipTag.setText(selectedTag.getTitle());
        } else {
            chipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the base class to create a BottomSheetDialog; the shared show listener
        // is attached before the dialog is returned.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(BottomSheetShowListener.instance);
        return dialog;
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chipTime:
                PickRepeatsDialog repeatsDialog = new PickRepeatsDialog();
                // Pickers run as children of this dialog and receive repeatData and a callback
                // that wraps this dialog, through which the choice comes back.
                repeatsDialog.putArgument("keyRepeat", repeatData);
                repeatsDialog.putArgument("callback", new AddTaskRepeatCallback(this));
                repeatsDialog.show(getChildFragmentManager());

                break;
            case R.id.buttonAddDesc:
                editDesc.setVisibility(editDesc.getVisibility() == View.VISIBLE ? View.GONE
                        : View.VISIBLE);
                // Posting defers the scroll until the current UI work has finished, so it runs
                // after the visibility change.
                editDesc.post(new ScrollToEndRunnable(this));

                break;
            case R.id.buttonSave:
                TodoBundle todoBundle = new TodoBundle();
                Todo todo = new Todo();
                todo.setTitle(editTitle.getText().toString());
                // A collapsed description is not saved, even if it still holds text typed before
                // it was hidden.
                if (editDesc.getVisibility() == View.VISIBLE) {
                    todo.setContent(editDesc.getText().toString());
                }
                todo.setRepeatData(repeatData);
                todo.setCreateTime(System.currentTimeMillis());
                todo.setLastUpdateTime(System.currentTimeMillis());

                // The due time is copied only when a date is set; the set-time flag is copied
                // either way.
                if (repeatData.isSetDate()) {
                    todo.setTime(repeatData.getCalendar().getTimeInMillis());
                }
                todo.setSetTime(repeatData.isSetTime());
                todoBundle.setContent(todo);

                if (selectedTag != null) {
                    // The tag is linked by its id and creation date, not by the Tag object.
                    TodoTagLink todoTagItem = new TodoTagLink();
                    todoTagItem.setTagId(selectedTag.getId());
                    todoTagItem.setTagCreatedDate(selectedTag.getCreatedDate());

                    todoBundle.setTagItem(todoTagItem);
                }

                // The caller must supply a TaskSaveListener under "callback"; without one, onSave
                // throws a NullPointerException.
                TaskSaveListener listener = (TaskSaveListener) getArgument("callback");
                listener.onSave(todoBundle);

                // Dismissal comes after the listener runs, and state loss is tolerated, so the
                // dialog can close even after the host has saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.buttonTime:
                PickDateDialog dateDialog = new PickDateDialog();
                dateDialog.putArgument("keyRepeat", repeatData);
                dateDialog.putArgument("callback", new AddTaskDateCallback(this));
                dateDialog.show(getChildFragmentManager());
                break;
            case R.id.buttonTag:
                PickTagDialog pickTagDialog = new PickTagDialog();
                pickTagDialog.putArgument("keyTag", selectedTag);
                pickTagDialog.putArgument("callback", new AddTaskTagCallback(this));
                pickTagDialog.show(getChildFragmentManager());
                break;
        }
    }

    public interface TaskSaveListener {
        void onSave(TodoBundle todo);
    }
}
