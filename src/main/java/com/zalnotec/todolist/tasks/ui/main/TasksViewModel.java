/*
 * Holds the task list state for the main screen and loads it off the main thread. loadTasks reads
 * tags through the repository's lazily created tag cache on an I/O thread, maps them, and hands
 * the result to a consumer on the main thread. onTaskCreated keeps a persisted creation counter
 * that raises an ad event on every third task.
 */
package com.zalnotec.todolist.tasks.ui.main;

import livedata.SkuListState;
import livedata.StateData;

import prefs.PreferenceHelper;

import base.BaseViewModel;

import calendar.StackTraceConsumer;
import i4.TasksLoadedConsumer;

import java.util.List;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import app.todo.work.TaskMapper;
import app.todo.work.TodoRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import todo.model.Tag;

import io.reactivex.disposables.Disposable;

import cache.TagCache;
import cache.TagCacheLoader;

public class TasksViewModel extends BaseViewModel {

  public StateData<TaskListState> tasks = StateData.create();
  public SkuListState<Tag> selectedTask = new SkuListState<Tag>();
  public SkuListState<Void> reloadEvent = new SkuListState<Void>();
  public SkuListState<Void> showAdEvent = new SkuListState<Void>();

  /**
   * Linear scan that returns the first tag with the given id, or null when none matches; a null
   * list throws.
   */
  public final Tag findTaskById(List<Tag> tags, long id) {
    for (Tag item : tags) {
      if (item.getId() == id) {
        return item;
      }
    }
    return null;
  }

  public void loadTasks(boolean force, long selectedTagId) {
    TodoRepository repository = this.repository;
    if (repository.drawerTagCache == null) {
      repository.drawerTagCache = new TagCache(repository.database);
    }
    // a forced reload drops the cached tasks
    if (force) {
      repository.drawerTagCache.cachedTags = null;
    }
    TagCache cache = repository.drawerTagCache;
    // The callable and the mapping run on the io scheduler, and the result or error arrives on the
    // Android main thread; the disposable is added to the view model's disposables.
    Disposable disposable = Single.fromCallable(new TagCacheLoader(cache)).map(new TaskMapper(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TasksLoadedConsumer(this,selectedTagId),StackTraceConsumer.INSTANCE);
    getDisposables().add(disposable);
  }

  public void onTaskCreated() {
    int count = PreferenceHelper.get("prefCountCreateTask", 0, Integer.class);
    count++;
    // Stored counts of 1 and 2 raise nothing, 3 raises the event, and so do 6, 9 and so on; the
    // counter is saved after the check.
    if (count % 3 == 0) {
      showAdEvent.call();
    }
    PreferenceHelper.put("prefCountCreateTask", count);
  }

  public static class TaskListState {
    public List<Tag> tasks;
    public int count;


    public TaskListState(List<Tag> tasks, int count) {
      this.tasks = tasks;
      this.count = count;
    }
  }
}
