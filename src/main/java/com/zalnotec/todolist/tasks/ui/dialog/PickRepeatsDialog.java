/*
 * Edits the repeat rule of a RepeatSettings passed under "keyRepeat" through a form: week-day
 * chips, a count field, a repeat-type spinner, and labels for the start date and time.
 * readArguments builds the day list, selects the saved days and calls populateViews to fill the
 * form. applyToReminder writes the form back into reminder; it runs before either child dialog
 * opens and before Save. Save passes reminder to the listener, and Cancel only dismisses.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import app.model.RepeatType;
import app.model.WeekDay;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.DayUI$Item;

import watcher.SimpleTextWatcher;

import zenrelia.PickRepeatsDateCallback;
import zenrelia.PickRepeatsTimeCallback;
import zenrelia.RepeatAndTagAdapter;
import zenrelia.RepeatItemClickListener;
import zenrelia.RepeatSpinnerListener;
import zenrelia.ReminderValueComparator;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import util.DateFormatter;

import config.ActivityConfig;

import adapter.SelectableAdapter;

import todo.model.RepeatSettings;

@ActivityConfig(layout = R.layout.dialog_pick_repeate)
public class PickRepeatsDialog extends BaseDialog<PickRepeatsDialog.ReminderCallback> {

    public static final int defaultValue = 0;
    /**
     * Settings being edited; populateViews reads it and applyToReminder writes to it.
     */
    public RepeatSettings reminder;
    /**
     * Holds one item per WeekDay in enum order, so an item's position equals its day's ordinal.
     */
    public SelectableAdapter<DayUI$Item> dayAdapter;

    @BindView(R.id.buttonPickDate)
    public TextView buttonPickDate;
    @BindView(R.id.buttonPickTime)
    public TextView buttonPickTime;
    @BindView(R.id.recyclerViewDays)
    public RecyclerView recyclerViewDays;
    @BindView(R.id.editCount)
    public EditText editCount;
    @BindView(R.id.spinner)
    public Spinner spinner;
    @BindView(R.id.tvStartAt)
    public TextView tvStartAt;


    /**
     * Called from Save with the settings after applyToReminder.
     */
    public interface ReminderCallback {
        void onRepeatSelected(RepeatSettings repeatSettings);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setListeners() {
        // Rejects a count of zero: typing "0" is replaced with "1" and the cursor moves to the
        // end. The setText fires this watcher again, but the text is then "1", so it stops there.
        editCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editCount.getText().toString().equalsIgnoreCase("0")) {
                    editCount.setText("1");
                    editCount.setSelection(editCount.getText().length());
                }
            }
        });
    }

    @Override
    public void readArguments(Bundle arguments) {
        reminder = (RepeatSettings) getArgument("keyRepeat");

        List<DayUI$Item> dayItems = new ArrayList<>();
        // Items are added in WeekDay.values() order, which creates the position-equals-ordinal
        // rule used below.
        for (WeekDay weekDay : WeekDay.values()) {
            dayItems.add(new DayUI$Item(weekDay));
        }

        dayAdapter = new SelectableAdapter<>(dayItems, false);
        dayAdapter.selectionMode = 2;

        dayAdapter.setItemChildLongClickListener(RepeatItemClickListener.instance);
        if (reminder != null) {
            // Saved days are selected by ordinal, which relies on that rule.
            for (WeekDay weekDay : reminder.getRepeatDay()) {
                dayAdapter.select(weekDay.ordinal());
            }
        }
        recyclerViewDays.setAdapter(dayAdapter);

        RepeatAndTagAdapter spinnerAdapter = new RepeatAndTagAdapter();
        spinner.setAdapter(spinnerAdapter);
        // The spinner listener receives this dialog.
        spinner.setOnItemSelectedListener(new RepeatSpinnerListener(this));

        // The adapters are set before populateViews so the spinner has items when its selection is
        // set.
        populateViews();
    }

    // Copies the values of the form into the repeat settings
    public final void applyToReminder() {
        String countString = editCount.getText().toString();
        // An empty field counts as 1; otherwise the text is parsed, so "3" becomes 3.
        reminder.setRepeatCount(TextUtils.isEmpty(countString) ? 1 : Integer.parseInt(countString));
        // The spinner's items must be RepeatType values for this cast to work.
        reminder.setRepeatType((RepeatType) spinner.getSelectedItem());

        List<WeekDay> daysList = new ArrayList<>();
        // Days are collected only while the day list is visible; when it is hidden, an empty list
        // is stored and any earlier days are removed.
        if (recyclerViewDays.getVisibility() == View.VISIBLE) {
            for (Integer day : dayAdapter.getSelectedPositions()) {
                // Each selected position is mapped back to its WeekDay through the adapter item.
                daysList.add(dayAdapter.getItem(day).day);
            }
            // Stored in ReminderValueComparator order, not in the order the days were tapped.
            Collections.sort(daysList, ReminderValueComparator.instance);
        }

        reminder.setRepeatDay(daysList);
        // The start instant in milliseconds becomes the reminder time; for any start after 1970
        // this is above 0, which PickDateDialog.refreshViews reads as a repeat being set.
        reminder.setReminderTime(reminder.getTimeCalendar().getTimeInMillis());
    }

    public final void populateViews() {
        // Both labels come from the same start calendar, for example "05 Mar" and "14:30".
        Calendar calendar = reminder.getTimeCalendar();

        buttonPickDate.setText(DateFormatter.format(calendar, "dd MMM"));
        buttonPickTime.setText(DateFormatter.format(calendar, "HH:mm"));

        editCount.setText(String.valueOf(reminder.getRepeatCount()));
        // Selects by enum ordinal, so the spinner's items must follow RepeatType order to match
        // what applyToReminder reads back.
        spinner.setSelection(reminder.getRepeatType().ordinal());
        // After setText the cursor would sit at the start; it is moved to the end of the count.
        editCount.setSelection(editCount.getText().length());
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.buttonPickDate, R.id.buttonPickTime, R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonPickDate:
                // Saves the form into reminder first, so reminder holds the current form values
                // while the child dialog is open.
                applyToReminder();
                BaseDialog dateDialog = new PickSingleDateDialog();
                // The date dialog works on the start, as the time dialog and the labels do:
                // getTimeCalendar.
                dateDialog.putArgument("keyCalendar", reminder.getTimeCalendar());
                // The callback receives this dialog.
                dateDialog.putArgument("callback", new PickRepeatsDateCallback(this));
                dateDialog.show(getChildFragmentManager());
                break;
            case R.id.buttonPickTime:
                // Applied before the time is read, so the time dialog starts from the current
                // start calendar.
                applyToReminder();
                Calendar calendar = reminder.getTimeCalendar();
                BaseDialog timeDialog = new PickTimeDialog();
                timeDialog.putArgument("keyTime", Pair.create(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                // The callback receives this dialog and the same start Calendar whose hour and
                // minute were passed above.
                timeDialog.putArgument("callback", new PickRepeatsTimeCallback(this, calendar));
                timeDialog.show(getChildFragmentManager());
                break;
            case R.id.buttonCancel:
                dismissAllowingStateLoss();
                break;
            case R.id.buttonSave:
                // Unlike PickDateDialog, the listener is called before the dialog is dismissed.
                applyToReminder();
                getListener().onRepeatSelected(reminder);
                dismissAllowingStateLoss();
                break;
        }
    }
}
