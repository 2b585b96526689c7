/*
 * Shows the tasks for one tag, which arrives as the "data" intent extra, in a RecyclerView with an
 * empty-state view and an ad area. init sets up the toolbar, ads and adapter, then gives the tag
 * to the view model and starts its task subscription. observeViewModel connects the task list, the
 * messages and task-saved events to observer objects built with this activity.
 */
package com.zalnotec.todolist.tasks.ui.main.complete;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;

import app.ui.callbacks.ActivityEventObserver;
import app.ui.callbacks.BackPressListener;
import app.ui.callbacks.TaskItemClickListener;
import app.ui.callbacks.TaskListViewModel;
import app.ui.callbacks.UiStateObserver;

import events.TaskSavedEvent;

import base.BaseActivity;
import common.StateObserver;

import config.ActivityConfig;

import bus.EventBus;

import adapters.SelectableAdapter;

import billing.PurchaseHelper;
import utils.AdsHelper;

import todo.model.Tag;

import items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

@ActivityConfig(viewModel = TaskListViewModel.class, layout = R.layout.activity_complete_task)
public class CompleteTaskActivity extends BaseActivity<TaskListViewModel> {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsContainer)
    public FrameLayout adsContainer;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;

    /**
     * Starts empty and is filled through the observers registered in observeViewModel. emptyView
     * is attached to it in init.
     */
    public SelectableAdapter<AbstractItem<?>> adapter;

    @Override
    public void observeViewModel() {
        EventBus.subscribe(TaskSavedEvent.class, this, new UiStateObserver(this));
        viewModel.tasks.observe(this, new StateObserver(this));
        viewModel.messages.observe(this, new ActivityEventObserver(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressListener(this));

        AdsHelper.setupAds(this, adsContainer, adsGroup);

        adapter = new SelectableAdapter<>(new ArrayList<>(), false);
        adapter.addListener(new TaskItemClickListener(this));
        recyclerView.setAdapter(adapter);

        emptyView.attach(adapter);

        // getParcelableExtra yields null when the extra is absent, so selectedTag can be null.
        Tag selectedTag = getIntent().getParcelableExtra("data");
        // setValue stores the tag synchronously, so it is already in the view model when
        // subscribeToTasks runs on the next line.
        viewModel.selectedTag.setValue(selectedTag);
        viewModel.subscribeToTasks();
    }

    @Override
    public void onAdsReady(List<String> testDevices) {
        // Premium users get the whole ads group removed from the layout, not just the container
        // inside it.
        if (PurchaseHelper.isPremium()) {
            adsGroup.setVisibility(View.GONE);
        }
    }
}
