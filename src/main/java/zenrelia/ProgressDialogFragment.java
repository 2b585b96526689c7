package zenrelia;

import android.os.Bundle;

import com.zalnotec.todolist.tasks.R;
import base.BaseDialog;
import config.ActivityConfig;

/**
 * An empty dialog that only shows the progress layout
 */
@ActivityConfig(layout = R.layout.dialog_progress)
public class ProgressDialogFragment extends BaseDialog {
    /**
     * The layout comes from the annotation and there is nothing to bind or load, so both hooks
     * stay empty.
     */
    @Override
    public void initView(Bundle savedInstanceState) { /* no-op */}

    @Override
    public void initData() { /* no-op */}
}
