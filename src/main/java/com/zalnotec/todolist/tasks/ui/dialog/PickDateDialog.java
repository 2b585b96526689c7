/*
 * Lets the user edit a RepeatSettings passed under "keyRepeat": picking a calendar day changes the
 * reminder's date, two buttons open child time and repeat dialogs, two clear buttons reset the
 * time or the repeat, and Save hands the object to the listener. Every handler changes reminder in
 * place, and refreshViews redraws the button labels, the clear buttons and the calendar from it
 * after local changes. readArguments calls refreshViews, so the views must already be bound when
 * arguments are read. Cancel only dismisses: it does not call the listener and does not undo
 * changes already written into reminder.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import app.model.RepeatType;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.button.MaterialButton;
import com.marcohc.robotocalendar.RobotoCalendarView;

import zenrelia.PickDateRepeatCallback;
import zenrelia.PickDateTimeCallback;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import util.DateFormatter;

import config.ActivityConfig;

import todo.model.RepeatSettings;

@ActivityConfig(layout = R.layout.dialog_pick_date)
public class PickDateDialog extends BaseDialog<PickDateDialog.ReminderCallback> {

    public static final int defaultValue = 0;
    /**
     * Settings object taken from the arguments; the calendar listener, the clear buttons and Save
     * all modify this one instance, and the repeats dialog is given it directly.
     */
    public RepeatSettings reminder;

    @BindView(R.id.calendarView)
    public RobotoCalendarView calendarView;
    @BindView(R.id.buttonSetTime)
    public MaterialButton buttonSetTime;
    @BindView(R.id.buttonSetRepeats)
    public MaterialButton buttonSetRepeats;
    @BindView(R.id.buttonClearTime)
    public View buttonClearTime;
    @BindView(R.id.buttonClearRepeat)
    public View buttonClearRepeat;

    /**
     * Called once, from Save, with the edited settings.
     */
    public interface ReminderCallback {
        void onReminderSet(RepeatSettings repeatSettings);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setListeners() {
        // Only day picks are handled; long presses and month paging do nothing.
        calendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDayLongPressed(Date date) {

            }

            @Override
            public void onNextMonthShown() {

            }

            @Override
            public void onPreviousMonthShown() {

            }

            @Override
            public void onDayPicked(Date date) {
                // Only the day is taken from the picked Date; the reminder keeps its time of day.
                Calendar picked = DateFormatter.toCalendar(date.getTime());
                // Example: a reminder at 14 March 18:30 and a pick of 2 April gives 2 April 18:30,
                // because set(year, month, date) leaves the hour and minute fields alone.
                reminder.getCalendar().set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DATE));
            }
        });
    }

    @Override
    public void readArguments(Bundle arguments) {
        // refreshViews runs immediately, so it needs a non-null reminder here.
        reminder = (RepeatSettings) getArgument("keyRepeat");
        refreshViews();
    }

    public final void refreshViews() {
        // With no time set, the placeholder text is shown and the clear button is hidden (GONE, so
        // it takes no space).
        if (!reminder.isSetTime()) {
            buttonSetTime.setText(R.string.set_time);
            buttonClearTime.setVisibility(View.GONE);
        } else {
            // Formatted in 24-hour form, for example 18:30.
            buttonSetTime.setText(DateFormatter.format(reminder.getCalendar(), "HH:mm"));
            buttonClearTime.setVisibility(View.VISIBLE);
        }
        // A reminder time of 0 or less means no repeat; Clear Repeat writes exactly 0, and a saved
        // repeat rule writes the start time in milliseconds, which is above 0 for any start after
        // 1970.
        if (reminder.getReminderTime() <= 0) {
            buttonSetRepeats.setText(R.string.repeats);
            buttonClearRepeat.setVisibility(View.GONE);
        } else {
            buttonSetRepeats.setText(reminder.getRepeatText());
            buttonClearRepeat.setVisibility(View.VISIBLE);
        }

        // Moves the calendar to the reminder's date so it matches the current settings.
        calendarView.setDate(reminder.getCalendar().getTime());
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog can return null, so the window is resized only when a dialog exists; the width
        // is the full screen and the height wraps the content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * One handler for all six buttons; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.buttonSetTime, R.id.buttonSetRepeats, R.id.buttonClearTime, R.id.buttonClearRepeat,
            R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonSetTime:
                Calendar calendar = reminder.getCalendar();
                BaseDialog timeDialog = new PickTimeDialog();
                // HOUR_OF_DAY gives 0–23, so the time dialog starts at the reminder's current
                // 24-hour time.
                timeDialog.putArgument("keyTime", Pair.create(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                // The callback receives this dialog and the Calendar returned by
                // reminder.getCalendar().
                timeDialog.putArgument("callback", new PickDateTimeCallback(this, calendar));
                timeDialog.show(getChildFragmentManager());
                break;
            case R.id.buttonClearTime:
                // Back to the default time of 09:00
                Calendar calendar1 = reminder.getCalendar();
                calendar1.set(Calendar.HOUR_OF_DAY, 9);
                calendar1.set(Calendar.MINUTE, 0);
                // The flag is cleared after the reset so refreshViews shows the placeholder
                // instead of "09:00".
                reminder.setSetTime(false);
                refreshViews();
                break;
            case R.id.buttonSetRepeats:
                BaseDialog repeatsDialog = new PickRepeatsDialog();
                // The repeats dialog receives the reminder itself, not new settings.
                repeatsDialog.putArgument("keyRepeat", reminder);
                repeatsDialog.putArgument("callback", new PickDateRepeatCallback(this));
                repeatsDialog.show(getChildFragmentManager());
                break;
            case R.id.buttonClearRepeat:
                // Resets every repeat field: type DAY, no week days, count 1, and reminder time 0,
                // the value refreshViews reads as no repeat.
                reminder.setRepeatType(RepeatType.DAY);
                reminder.setRepeatDay(new ArrayList<>());
                reminder.setRepeatCount(1);
                reminder.setReminderTime(0);
                refreshViews();
                break;
            case R.id.buttonCancel:
                dismissAllowingStateLoss();
                break;
            case R.id.buttonSave:
                // The dialog is dismissed first; the date flag is then set and the listener is
                // called with the same object.
                dismissAllowingStateLoss();
                reminder.setSetDate(true);
                getListener().onReminderSet(reminder);
                break;
        }
    }
}
