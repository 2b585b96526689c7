package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import trackers.ConstraintTrackers;
import model.WorkSpec;
import constraints.NetworkState;
import executor.TaskExecutor;

/**
 * A {@link ConstraintController} to track when the connectivity state is appropriate for jobs.
 */
public class NetworkConnectedController extends ConstraintController<NetworkState> {

  /**
   * Shares the network state tracker with the other network controllers.
   */
  public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
    super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  /**
   * Only specs requiring CONNECTED are tracked here.
   */
  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.mRequiredNetworkType == NetworkType.CONNECTED;
  }

  /**
   * Below API 26, any connected network satisfies the constraint.
   */
  @Override
  public boolean isConstrained(NetworkState state) {
    // From API 26 the network must also be validated.
    return Build.VERSION.SDK_INT >= 26
        ? !(state.isConnected && state.isValidated) : !state.isConnected;
  }
}
