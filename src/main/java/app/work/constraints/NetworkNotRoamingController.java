/*
 * Applies to work whose required network type is NOT_ROAMING and reports it constrained unless the
 * shared network tracker's state is connected and not roaming. Below API 24 only connectivity is
 * checked, and a debug line is logged on every check.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import trackers.ConstraintTrackers;
import model.WorkSpec;
import constraints.NetworkState;
import executor.TaskExecutor;

import logging.Logger;

/**
 * A {@link ConstraintController} to track when the connectivity state is appropriate for jobs.
 */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

  public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

  public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
    super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.mRequiredNetworkType == NetworkType.NOT_ROAMING;
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // Example: on API 24 or later, a connected network that is roaming has isNotRoaming false,
    // giving !(true && false) = true, so the work waits.
    if (Build.VERSION.SDK_INT >= 24) {
      return !(state.isConnected && state.isNotRoaming);
    } else {
      Logger.get().debug(TAG,
          "Not-roaming network constraint is not supported before API 24, only checking for"
              + " connected state.");
      return !state.isConnected;
    }
  }
}
