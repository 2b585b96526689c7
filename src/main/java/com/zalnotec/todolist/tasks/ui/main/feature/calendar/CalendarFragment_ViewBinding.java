/*
 * Binds CalendarFragment's calendar, day list and empty view by id, routes clicks on the add
 * button to onAddClicked, and undoes all of this on unbind.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;
import com.marcohc.robotocalendar.RobotoCalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {

    public CalendarFragment fragment;

    public View buttonAdd;

    public CalendarFragment_ViewBinding(CalendarFragment fragment, View view) {
        this.fragment = fragment;
        fragment.calendarView = Utils.castView(Utils.findRequiredView(view, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'", RobotoCalendarView.class);
        fragment.recyclerViewTaskInDay = Utils.castView(Utils.findRequiredView(view, R.id.recyclerViewTaskInDay, "field 'recyclerViewTaskInDay'"), R.id.recyclerViewTaskInDay, "field 'recyclerViewTaskInDay'", RecyclerView.class);
        fragment.emptyView = Utils.castView(Utils.findRequiredView(view, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", EmptyView.class);
        // The view parameter is reused to hold the add button. It is kept in a field so unbind can
        // remove its listener.
        view = Utils.findRequiredView(view, R.id.buttonAdd, "method 'onAddClicked'");
        this.buttonAdd = view;
        // ButterKnife's debouncing listener ignores further clicks until a reset posted to the
        // main thread has run, so a rapid burst of taps calls onAddClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onAddClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarFragment fragment = this.fragment;
        // A second unbind fails here because the fragment reference is nulled first.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.calendarView = null;
        fragment.recyclerViewTaskInDay = null;
        fragment.emptyView = null;

        // Removing the listener releases the anonymous listener, which holds the fragment.
        buttonAdd.setOnClickListener(null);
        buttonAdd = null;
    }
}
