/*
 * Binds CompleteTaskActivity's five view fields to views found by id under a given root view, and
 * clears them again on unbind.
 */
package com.zalnotec.todolist.tasks.ui.main.complete;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;

public class CompleteTaskActivity_ViewBinding implements Unbinder {

    public CompleteTaskActivity activity;

    public CompleteTaskActivity_ViewBinding(CompleteTaskActivity activity, View view) {
        this.activity = activity;
        // findRequiredView throws when the id is not in the layout, and castView throws when the
        // view has another type. The quoted field name appears in those error messages.
        activity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.adsGroup = Utils.castView(Utils.findRequiredView(view, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
        activity.adsContainer = Utils.castView(Utils.findRequiredView(view, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
        activity.emptyView = Utils.castView(Utils.findRequiredView(view, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        CompleteTaskActivity activity = this.activity;
        // A second unbind call fails here, because the first one nulls the activity reference
        // before clearing the fields.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling the fields drops the activity's references to the views.
        activity.toolbar = null;
        activity.recyclerView = null;
        activity.adsGroup = null;
        activity.adsContainer = null;
        activity.emptyView = null;
    }
}
