/*
 * Asks the user to confirm or cancel a message. Callers fill a Builder, whose build call stores
 * the Builder under "data" and its listener under "callback"; setupData copies the texts into the
 * views. Confirm clears cancelOnDismiss before calling onConfirm. Any other dismissal, including
 * the cancel button, reaches onDismiss with the flag still set and calls onCancel, so a confirm
 * never also reports a cancel.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.R;

import util.ResourceUtils;

import base.BaseDialog;

import config.ActivityConfig;

import java.util.Objects;

@ActivityConfig(layout = R.layout.dialog_confirm)
public class ConfirmDialog extends BaseDialog<ConfirmDialog.ConfirmListener> {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.buttonCancel)
    public TextView buttonCancel;
    @BindView(R.id.buttonConfirm)
    public TextView buttonConfirm;

    /**
     * Stays true unless confirm is pressed; onDismiss reads it to decide whether to report a
     * cancel.
     */
    public boolean cancelOnDismiss = true;

    @Override
    public void setupStyle() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        Builder data = (Builder) getArgument("data");
        // Without a Builder the dialog closes at once, which also reports onCancel through
        // onDismiss.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }

        if (TextUtils.isEmpty(null)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(null);
        }

        // A non-cancelable confirmation hides the cancel button, leaving confirm as the only
        // button.
        if (!data.cancelable) {
            buttonCancel.setVisibility(View.GONE);
        }

        tvMessage.setText(data.message);
        buttonCancel.setText(data.cancelText);
        buttonConfirm.setText(data.confirmText);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelOnDismiss) getListener().onCancel();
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
        switch (view.getId()) {
            case R.id.buttonCancel:
                // onCancel is delivered through onDismiss
                Objects.requireNonNull(getListener());
                break;
            case R.id.buttonConfirm:
                // Cleared before the dismiss below, so onDismiss does not also call onCancel.
                cancelOnDismiss = false;
                getListener().onConfirm();
                break;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Both callbacks default to no-ops, so a listener overrides only the one it needs.
     */
    public abstract static class ConfirmListener {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }

    public static class Builder {

        public String message;
        /**
         * Default button texts are read from resources when the Builder is created; callers may
         * overwrite them before calling build.
         */
        public String confirmText = ResourceUtils.getString(R.string.confirm);
        public String cancelText = ResourceUtils.getString(R.string.cancel);
        public boolean cancelable = true;
        public ConfirmListener listener;

        public ConfirmDialog build() {
            // Each call makes a new dialog carrying this Builder and its listener.
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.putArgument("data", this);
            dialog.putArgument("callback", listener);
            return dialog;
        }
    }
}
