/*
 * Binds MineFragment's header, chart and list views from source and routes clicks on the login
 * button and profile card to onViewClicked. A required view that is missing, or of the wrong type,
 * makes the constructor throw IllegalStateException. unbind clears the fragment's fields, then
 * detaches both click listeners through the references kept here; calling it a second time throws.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.todolist.tasks.R;
import com.github.mikephil.charting.charts.PieChart;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View viewButtonLogin;

  public View viewCardProfile;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.imageAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imageAvatar, "field 'imageAvatar'"), R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    // llAccount is held as a plain View, so it is not cast.
    target.llAccount = Utils.findRequiredView(source, R.id.llAccount, "field 'llAccount'");
    target.tvAccName = Utils.castView(Utils.findRequiredView(source, R.id.tvAccName, "field 'tvAccName'"), R.id.tvAccName, "field 'tvAccName'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = view;
    viewButtonLogin = view;
    // The listener captures target, which is why unbind must remove it; debouncing drops a click
    // arriving while another is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.chartView = Utils.castView(Utils.findRequiredView(source, R.id.chartView, "field 'chartView'"), R.id.chartView, "field 'chartView'", PieChart.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // cardProfile has no field on MineFragment; viewCardProfile is the only reference kept, and
    // unbind needs it.
    view = Utils.findRequiredView(source, R.id.cardProfile, "method 'onViewClicked'");
    viewCardProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled next, so this check rejects any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.llAccount = null;
    target.tvAccName = null;
    target.tvDesc = null;
    target.buttonLogin = null;
    target.chartView = null;
    target.recyclerView = null;

    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewCardProfile.setOnClickListener(null);
    viewCardProfile = null;
  }
}
