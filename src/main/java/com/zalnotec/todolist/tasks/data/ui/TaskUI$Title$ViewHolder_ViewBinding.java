/*
 * Assigns the tvTitle view of an inflated title row to a TaskUI$Title.ViewHolder, and clears it
 * again on unbind.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;

import bindings.ViewBinder;

public class TaskUI$Title$ViewHolder_ViewBinding implements Unbinder {
    public TaskUI$Title.ViewHolder target;

    public TaskUI$Title$ViewHolder_ViewBinding(TaskUI$Title.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskUI$Title.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail the check above with
        // IllegalStateException.
        this.target = null;

        target.tvTitle = null;
    }
}
