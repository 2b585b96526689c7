/*
 * Connects a TaskUI$Task.ViewHolder's public view fields to the views of an inflated task row, and
 * detaches them again. The constructor looks up each view by its id in source and assigns it to
 * the holder. unbind releases the holder and clears every field the constructor set. unbind is
 * meant to run once after construction, because a second call finds no target and throws.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.zalnotec.todolist.tasks.R;

import bindings.ViewBinder;

public class TaskUI$Task$ViewHolder_ViewBinding implements Unbinder {
    public TaskUI$Task.ViewHolder target;

    /**
     * Each lookup passes the id and a text naming the target field. Fields declared with a
     * specific widget type also go through castView with that class, and the rest stay plain View.
     */
    public TaskUI$Task$ViewHolder_ViewBinding(TaskUI$Task.ViewHolder target, View source) {
        this.target = target;

        target.swipeLayout = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvTime = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        target.imageNotification = ViewBinder.findRequiredView(source, R.id.imageNotification, "field 'imageNotification'");
        target.imageRepeat = ViewBinder.findRequiredView(source, R.id.imageRepeat, "field 'imageRepeat'");
        target.buttonSetTime = ViewBinder.findRequiredView(source, R.id.buttonSetTime, "field 'buttonSetTime'");
        target.buttonDelete = ViewBinder.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete'");
        target.frontView = ViewBinder.findRequiredView(source, R.id.frontView, "field 'frontView'");
        target.chk = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TaskUI$Task.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated unbind hits the null check above and
        // throws IllegalStateException instead of clearing twice.
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views. The list covers
        // the same ten fields the constructor assigns.
        target.swipeLayout = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvTime = null;
        target.imageNotification = null;
        target.imageRepeat = null;
        target.buttonSetTime = null;
        target.buttonDelete = null;
        target.frontView = null;
        target.chk = null;
    }
}
