/*
 * Shows the task list and lets the user add and delete tasks. initViews attaches a non-selectable
 * SelectableAdapter with item and adapter listeners, links the empty view to it and requests a
 * refresh. observeData connects to view-lifecycle observers the TaskViewModel's tasks, messages,
 * saved state and refresh trigger, the shared view model's selection and reload events, and the
 * TaskSavedEvent bus. The add button opens AddTaskBottomDialog with an AddTaskListener, and
 * showDeleteConfirm opens a ConfirmDialog whose ConfirmDeleteListener receives the item position.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.task;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.dialog.AddTaskBottomDialog;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;
import com.zalnotec.todolist.tasks.ui.view.EmptyView;

import events.TaskSavedEvent;

import zenrelia.ProgressDialogFragment;

import taskobservers.MessageObserver;
import taskobservers.SavedTasksObserver;
import taskobservers.SharedStateObserver;

import base.BaseBottomDialog;

import app.ui.callbacks.ActivityEventObserver;

import java.util.ArrayList;

import base.BaseFragment;

import calendar.TaskListObserver;

import mine.RefreshObserver;
import mine.TaskChangeObserver;

import app.task.callback.AddTaskListener;
import app.task.callback.ConfirmDeleteListener;
import app.task.callback.TaskAdapterListener;
import app.task.callback.TaskItemListener;
import app.task.callback.TaskViewModel;

import config.ActivityConfig;

import bus.EventBus;

import adapters.SelectableAdapter;

import items.AbstractItem;

@ActivityConfig(layout = R.layout.fragment_task, viewModel = TaskViewModel.class)
public class TaskFragment extends BaseFragment<TaskViewModel> {
  public static final int DEFAULT_FLAG;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.emptyView)
  public EmptyView emptyView;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  public SelectableAdapter<AbstractItem<?>> adapter;
  /**
   * Created with the fragment, not in initViews, so it exists before the view does.
   */
  public ProgressDialogFragment helper = new ProgressDialogFragment();

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public void observeData() {
    EventBus.subscribe(TaskSavedEvent.class, getViewLifecycleOwner(), new ActivityEventObserver(this));
    viewModel.tasks.observe(getViewLifecycleOwner(), new TaskListObserver(this));
    viewModel.messageRes.observe(getViewLifecycleOwner(), new MessageObserver(this));
    viewModel.saved.observe(getViewLifecycleOwner(), new SavedTasksObserver(this));
    // sharedViewModel comes from the base class; two of its streams feed this fragment alongside
    // its own view model.
    sharedViewModel.selectedTask.observe(getViewLifecycleOwner(), new SharedStateObserver(this));
    sharedViewModel.reloadEvent.observe(getViewLifecycleOwner(), new TaskChangeObserver(this));
    viewModel.refreshTrigger.observe(getViewLifecycleOwner(), new RefreshObserver(this));
  }

  @Override
  public void initViews() {
    adapter = new SelectableAdapter<>(new ArrayList<>(), false);
    adapter.addListener(new TaskItemListener(this));
    adapter.addListener(new TaskAdapterListener(this));
    recyclerView.setAdapter(adapter);
    // emptyView is given the adapter before any data arrives.
    emptyView.attach(adapter);
    adapter.setSelectable(false);
    viewModel.refreshTasks(requireContext(), false);
  }

  /**
   * Static and taking the fragment explicitly, so any holder of a TaskFragment can request
   * deletion of the item at pos; showing it in the child fragment manager makes the dialog belong
   * to this fragment.
   */
  public static void showDeleteConfirm(TaskFragment fragment, int pos) {
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
    builder.message = fragment.getString(R.string.message_confirm_delete);
    builder.confirmText = fragment.getString(R.string.delete);
    builder.listener = new ConfirmDeleteListener(fragment, pos);
    builder.build().show(fragment.getChildFragmentManager());
  }

  @OnClick(R.id.buttonAdd)
  public void onAddClicked() {
    FragmentManager childFragmentManager = getChildFragmentManager();
    AddTaskListener listener = new AddTaskListener(this);
    BaseBottomDialog dialog = new AddTaskBottomDialog();
    // The listener travels under the key "callback", which the dialog must read back with the same
    // key.
    dialog.putArgument("callback", listener);
    dialog.show(childFragmentManager);
  }

}
