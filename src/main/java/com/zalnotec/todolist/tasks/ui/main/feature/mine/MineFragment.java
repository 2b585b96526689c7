/*
 * Shows the user's task statistics and Google account on one screen. initViews builds an empty
 * SelectableAdapter for the list, fills the account header from the last signed-in account and
 * asks MineViewModel to load. observeData connects the view model's chartData and taskList, plus a
 * TaskSavedEvent subscription, to observers tied to the view lifecycle. The login button starts
 * Google sign-in with request code 1001; its result returns through onActivityResult to
 * SignInSuccessListener or FlowAction, while the profile card opens SettingActivity.
 */
package com.zalnotec.todolist.tasks.ui.main.feature.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.MineUI$Task;
import com.zalnotec.todolist.tasks.ui.settings.SettingActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.sync.GoogleSignInHelper;
import app.todo.work.FlowAction;
import app.todo.work.SignInSuccessListener;

import events.TaskSavedEvent;

import java.util.ArrayList;

import base.BaseFragment;

import imageloading.ImageLoader;

import calendar.ListUpdateObserver;

import mine.MineAdapterListener;
import mine.MineViewModel;
import mine.RefreshObserver;
import mine.TaskChangeObserver;

import config.ActivityConfig;

import bus.EventBus;

import adapters.SelectableAdapter;

@ActivityConfig(layout = R.layout.fragment_mine, viewModel = MineViewModel.class)
public class MineFragment extends BaseFragment<MineViewModel> {
  /**
   * Assigned 0 in the static initializer rather than at the declaration.
   */
  public static final int DEFAULT_FLAG;

  @BindView(R.id.chartView)
  public PieChart chartView;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.imageAvatar)
  public ImageView imageAvatar;

  @BindView(R.id.llAccount)
  public View llAccount;

  @BindView(R.id.tvAccName)
  public TextView tvAccName;

  @BindView(R.id.tvDesc)
  public TextView tvDesc;

  @BindView(R.id.buttonLogin)
  public View buttonLogin;

  public androidx.appcompat.app.AlertDialog pendingDialog = null;

  /**
   * Created in initViews, so it is null until that runs.
   */
  public SelectableAdapter<MineUI$Task> adapter;

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public void observeData() {
    // Observers are registered against the view's lifecycle owner, so LiveData stops delivering
    // once the view is destroyed.
    EventBus.subscribe(TaskSavedEvent.class, getViewLifecycleOwner(), new TaskChangeObserver(this));
    viewModel.chartData.observe(getViewLifecycleOwner(), new RefreshObserver(this));
    viewModel.taskList.observe(getViewLifecycleOwner(), new ListUpdateObserver(this));
    chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, Highlight h) {
        // do nothing
      }

      @Override
      public void onNothingSelected() {

      }
    });
  }

  @Override
  public void initViews() {
    // Starts with an empty list and false as the second argument; contents arrive later through
    // the observers.
    adapter = new SelectableAdapter<>(new ArrayList<>(), false);
    adapter.addListener(new MineAdapterListener(this));
    recyclerView.setAdapter(adapter);
    updateAccountInfo();
    // Load is requested only after the adapter is attached to recyclerView and the header is
    // filled.
    viewModel.load(requireContext());
  }

  public final void updateAccountInfo() {
    // getLastSignedInAccount returns null when no account is signed in, which selects the else
    // branch.
    GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(requireContext());
    if (acct != null) {
      // After either branch exactly one of buttonLogin and llAccount is visible and the other is
      // GONE.
      buttonLogin.setVisibility(View.GONE);
      llAccount.setVisibility(View.VISIBLE);
      // Without a photo URL the avatar image is left unchanged.
      if (acct.getPhotoUrl() != null)
        ImageLoader.loadImage(imageAvatar, acct.getPhotoUrl(), 0, 0);
      tvAccName.setText(acct.getDisplayName());
      tvDesc.setText(acct.getEmail());

    } else {
      buttonLogin.setVisibility(View.VISIBLE);
      llAccount.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The Task from getSignedInAccountFromIntent reports to SignInSuccessListener on success and
    // FlowAction on failure; requestCode and resultCode are not consulted.
    SignInSuccessListener success = new SignInSuccessListener(this);
    FlowAction failure = new FlowAction(this);
    GoogleSignIn.getSignedInAccountFromIntent(data)
        .addOnSuccessListener(success)
        .addOnFailureListener(failure);
  }

  @OnClick({R.id.buttonLogin, R.id.cardProfile})
  public void onViewClicked(View view) {
    // Both the login button and the profile card route here, so the view id picks the action; any
    // other id does nothing.
    switch (view.getId()) {
      case R.id.buttonLogin:
        GoogleSignInHelper.startSignIn(this, 1001);
        break;
      case R.id.cardProfile:
        Context context = requireContext();
        // reading the static field initializes SettingActivity before it is started
        int settingFlag = SettingActivity.DEFAULT_VALUE;
        context.startActivity(new Intent(context, SettingActivity.class));
        break;
    }
  }
}
