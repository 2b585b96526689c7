/*
 * Offers complete, share and delete actions for one task. The "isCompleted" argument picks the
 * label of the complete button, and each click closes the dialog and then calls the matching
 * TaskActionListener method.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;
import com.google.android.material.button.MaterialButton;

import base.BaseDialog;

import config.ActivityConfig;

@ActivityConfig(layout = R.layout.dialog_more_feature_task)
public class MoreFeatureTaskDialog extends BaseDialog<MoreFeatureTaskDialog.TaskActionListener> {

    @BindView(R.id.buttonComplete)
    public MaterialButton buttonComplete;

    @Override
    public void setupStyle() {
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        Boolean isCompleted = (Boolean) getArgument("isCompleted");
        // The Boolean is unboxed, so callers must pass "isCompleted"; true shows the un-complete
        // label and false the complete label.
        buttonComplete.setText(isCompleted ? R.string.un_complete_task : R.string.complete_task);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Dismissal is requested first, and a view id with no matching case only closes the
        // dialog.
        dismissAllowingStateLoss();
        switch (view.getId()) {
            case R.id.buttonComplete:
                getListener().onComplete();
                break;
            case R.id.buttonShare:
                getListener().onShare();
                break;
            case R.id.buttonDelete:
                getListener().onDelete();
                break;
        }
    }

    public interface TaskActionListener {
        void onComplete();

        void onShare();

        void onDelete();
    }
}
