/*
 * Applies to work whose required network type is METERED and reports it constrained unless the
 * shared network tracker's state is both connected and metered. Below API 26 only connectivity is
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
public class NetworkMeteredController extends ConstraintController<NetworkState> {

  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
    super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.mRequiredNetworkType == NetworkType.METERED;
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // Example: on API 26 or later, a connected but unmetered state gives !(true && false) = true,
    // so matching work stays constrained.
    if (Build.VERSION.SDK_INT >= 26) {
      return !(state.isConnected && state.isMetered);
    } else {
      Logger.get().debug(TAG,
          "Metered network constraint is not supported before API 26, only checking for connected"
              + " state.");
      return !state.isConnected;
    }
  }
}
