/*
 * Shows a calendar for choosing one day, starting from a Calendar passed under "keyCalendar" or
 * from now. Each day pick overwrites selectedDate. Save dismisses and then passes selectedDate to
 * the listener; Cancel only dismisses.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.marcohc.robotocalendar.RobotoCalendarView;

import base.BaseDialog;

import java.util.Calendar;
import java.util.Date;

import config.ActivityConfig;

@ActivityConfig(layout = R.layout.dialog_pick_single_date)
public class PickSingleDateDialog extends BaseDialog<PickSingleDateDialog.CalendarCallback> {

    /**
     * Starts as the current date and time; readArguments replaces it with the argument when one is
     * given.
     */
    public Calendar selectedDate = Calendar.getInstance();

    @BindView(R.id.calendarView)
    public RobotoCalendarView calendarView;

    /**
     * Receives the chosen calendar on Save.
     */
    public interface CalendarCallback {
        void onDateSelected(Calendar calendar);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setListeners() {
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
                // Replaces the whole instant with the picked Date, not only the day fields as
                // PickDateDialog does; when an argument was given, this writes into that Calendar
                // object.
                selectedDate.setTime(date);
            }
        });
    }

    @Override
    public void readArguments(Bundle arguments) {
        Calendar calendar = (Calendar) getArgument("keyCalendar");
        // With no argument, selectedDate stays today and the calendar is left as it is.
        if (calendar != null) {
            selectedDate = calendar;
            // Moves the calendar view to the given date.
            calendarView.setDate(selectedDate.getTime());
        }
    }

    @OnClick({R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        // Both buttons close the dialog; only Save then reports the date.
        dismissAllowingStateLoss();
        if (view.getId() == R.id.buttonSave) {
            getListener().onDateSelected(selectedDate);
        }
    }
}
