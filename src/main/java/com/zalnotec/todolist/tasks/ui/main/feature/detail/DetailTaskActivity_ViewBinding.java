/*
 * Binds the detail screen's views into a DetailTaskActivity and routes clicks back to it. The
 * constructor looks up each required view in source and casts it where the field has a narrower
 * type. It stores each view in the target's field and gives the five clickable views a debouncing
 * listener that forwards to target.onViewClicked. References to those clickable views are also
 * kept here, so unbind can detach their listeners after nulling the target's fields. The
 * constructor runs before unbind, and unbind may succeed only once.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.view.ScaleTag;

public class DetailTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is what makes a second unbind throw.
   */
  public DetailTaskActivity target;

  /**
   * Kept so unbind can remove the click listener; the same view is also stored in target.chipTime.
   */
  public View viewChipTime;

  public View viewChipRepeat;

  public View viewButtonAddTime;

  public View viewButtonAddRepeat;

  public View viewButtonAddSubTask;

  public DetailTaskActivity_ViewBinding(final DetailTaskActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener, so one lookup serves
    // both purposes.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source, and castView
    // throws if the view is not a Toolbar; the quoted text names the field in that message.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // llTime and llRepeat are held as plain View, so no cast is applied.
    target.llTime = Utils.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llRepeat = Utils.findRequiredView(source, R.id.llRepeat, "field 'llRepeat'");
    view = Utils.findRequiredView(source, R.id.chipTime, "field 'chipTime' and method 'onViewClicked'");
    target.chipTime = Utils.castView(view, R.id.chipTime, "field 'chipTime'", ScaleTag.class);
    viewChipTime = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by id; the
    // debouncing wrapper drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.chipRepeat, "field 'chipRepeat' and method 'onViewClicked'");
    target.chipRepeat = Utils.castView(view, R.id.chipRepeat, "field 'chipRepeat'", ScaleTag.class);
    viewChipRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.editTitle = Utils.castView(Utils.findRequiredView(source, R.id.editTitle, "field 'editTitle'"), R.id.editTitle, "field 'editTitle'", EditText.class);
    target.editDescription = Utils.castView(Utils.findRequiredView(source, R.id.editDescription, "field 'editDescription'"), R.id.editDescription, "field 'editDescription'", EditText.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.buttonAddTime, "field 'buttonAddTime' and method 'onViewClicked'");
    target.buttonAddTime = view;
    viewButtonAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAddRepeat, "field 'buttonAddRepeat' and method 'onViewClicked'");
    target.buttonAddRepeat = view;
    viewButtonAddRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recyclerViewSubTask = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewSubTask, "field 'recyclerViewSubTask'"), R.id.recyclerViewSubTask, "field 'recyclerViewSubTask'", RecyclerView.class);
    target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsContainer = Utils.castView(Utils.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
    // buttonAddSubTask has no field on the target; it is looked up only to attach the listener,
    // and viewButtonAddSubTask is the only reference to it.
    view = Utils.findRequiredView(source, R.id.buttonAddSubTask, "method 'onViewClicked'");
    viewButtonAddSubTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    DetailTaskActivity target = this.target;
    // The target is nulled right after this check, so any later call fails here before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound view hierarchy.
    target.toolbar = null;
    target.llTime = null;
    target.llRepeat = null;
    target.chipTime = null;
    target.chipRepeat = null;
    target.editTitle = null;
    target.editDescription = null;
    target.spinner = null;
    target.buttonAddTime = null;
    target.buttonAddRepeat = null;
    target.recyclerViewSubTask = null;
    target.adsGroup = null;
    target.adsContainer = null;

    // The anonymous listeners capture target, so they are removed from the stored views to stop
    // them calling the activity after unbind.
    viewChipTime.setOnClickListener(null);
    viewChipTime = null;
    viewChipRepeat.setOnClickListener(null);
    viewChipRepeat = null;
    viewButtonAddTime.setOnClickListener(null);
    viewButtonAddTime = null;
    viewButtonAddRepeat.setOnClickListener(null);
    viewButtonAddRepeat = null;
    viewButtonAddSubTask.setOnClickListener(null);
    viewButtonAddSubTask = null;
  }
}
