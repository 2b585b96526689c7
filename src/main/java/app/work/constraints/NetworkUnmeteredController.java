/*
 * Applies to work that requires an unmetered network, and from API 30 also to temporarily
 * unmetered work. That work is constrained whenever the shared network state is disconnected or
 * metered.
 */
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
public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

  public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
    super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    NetworkType type = workSpec.constraints.mRequiredNetworkType;
    // Below API 30 a TEMPORARILY_UNMETERED requirement does not match, so this controller ignores
    // such work there.
    return type == NetworkType.UNMETERED
        || (Build.VERSION.SDK_INT >= 30
        && type == NetworkType.TEMPORARILY_UNMETERED);
  }

  @Override
  public boolean isConstrained(NetworkState state) {
    // Example: connected and metered gives false || true = true, so the work is constrained; only
    // connected and unmetered lets it run.
    return !state.isConnected || state.isMetered;
  }
}
