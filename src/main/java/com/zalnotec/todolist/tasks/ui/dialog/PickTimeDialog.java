/*
 * Shows a 24-hour time picker that starts at an hour and minute passed as a Pair under "keyTime",
 * or at 00:00 without one. Picker changes go to a PickTimeChangeListener given this dialog, and
 * Save reports the hour and minute fields to the listener.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;

import zenrelia.PickTimeChangeListener;

import base.BaseDialog;

import config.ActivityConfig;

@ActivityConfig(layout = R.layout.dialog_pick_time)
public class PickTimeDialog extends BaseDialog<PickTimeDialog.TimeCallback> {

    /**
     * Default to 0, so with no argument the picker starts at 00:00; Save reports these fields, not
     * the picker itself.
     */
    public int hour, minute;

    @BindView(R.id.timePicker)
    public TimePicker timePicker;

    public interface TimeCallback {
        void onTimeSet(int hour, int minute);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setListeners() {
        // The picker's changes reach hour and minute only through this listener.
        timePicker.setOnTimeChangedListener(new PickTimeChangeListener(this));
    }

    @Override
    public void readArguments(Bundle arguments) {
        // The Pair holds (hour of day 0–23, minute), as both callers build it.
        Pair<Integer, Integer> pickedTime = (Pair<Integer, Integer>) getArgument("keyTime");
        if (pickedTime != null) {
            this.hour = pickedTime.first;
            this.minute = pickedTime.second;
        }
        // Switched to 24-hour mode before the values are set, so for example 18 shows as 18, not 6
        // PM.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    @OnClick({R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        // Closes on either button; only Save reports the time.
        dismissAllowingStateLoss();
        if (view.getId() == R.id.buttonSave) {
            getListener().onTimeSet(hour, minute);
        }
    }
}
