package zenrelia;

import android.os.Bundle;

import com.zalnotec.todolist.tasks.R;
import base.DialogHost;
import annotations.ActivityConfig;

/**
 * An empty dialog that only shows the progress layout
 */
@ActivityConfig(layout = R.layout.dialog_progress)
public class ProgressDialogFragment extends DialogHost {
    /**
     * The layout comes from the annotation and there is nothing to bind or load, so both hooks
     * stay empty.
     */
    @Override
    public void initView(Bundle savedInstanceState) { /* no-op */}

    @Override
    public void initData() { /* no-op */}
}
