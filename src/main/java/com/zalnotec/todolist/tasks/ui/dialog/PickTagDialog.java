/*
 * Offers a list of tags and reports the first selected one on Save. readArguments subscribes to
 * observeTags(false, false): it maps each emission with PickTagMapper on an io thread, delivers
 * results on the main thread to a SyncEventConsumer built with this dialog, and sends errors to a
 * log-only consumer. The subscription lives in disposables and is disposed in onDestroyView.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TagUI$PickTagItem;

import config.ActivityConfig;

import app.sync.SyncEventConsumer;

import zenrelia.MessageConsumer;
import zenrelia.PickTagMapper;

import base.BaseDialog;

import java.util.List;

import adapters.SelectableAdapter;

import todo.model.Tag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@ActivityConfig(layout = R.layout.dialog_pick_tag)
public class PickTagDialog extends BaseDialog<PickTagDialog.TagCallback> {

    public static final int defaultValue = 0;
    public SelectableAdapter<TagUI$PickTagItem> tagAdapter;
    /**
     * Holds the tag subscription so it can be ended together with the view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void initViews() {

    }

    @Override
    public void readArguments(Bundle arguments) {
        // Loads the tags; the subscription is disposed together with the view
        Disposable subscription = App.appComponent.observeTags(false, false)
                .map(PickTagMapper.mapperInstance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncEventConsumer(this), MessageConsumer.logOnlyInstance);

        // Added so onDestroyView can end the subscription.
        disposables.add(subscription);
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no emission reaches views that are being torn down; a disposed
        // CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Full width and wrapped height, only when a dialog window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        // The dialog closes on either button, even when Save finds nothing to report.
        dismissAllowingStateLoss();
        if (view.getId() == R.id.buttonSave) {
            // With no adapter or no selection, the listener is not called.
            if (tagAdapter != null) {
                List<Integer> selected = tagAdapter.getSelectedPositions();
                if (!selected.isEmpty()) {
                    // Only the first selected position is used; for example, with positions [2, 0]
                    // the tag at position 2 is reported.
                    Tag tag = tagAdapter.getItem(selected.get(0)).tag;
                    getListener().onTagSelected(tag);
                }
            }
        }
    }

    /**
     * Receives the single chosen tag.
     */
    public interface TagCallback {
        void onTagSelected(Tag tag);
    }
}
