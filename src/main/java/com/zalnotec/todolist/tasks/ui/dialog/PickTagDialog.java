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
import com.zalnotec.todolist.tasks.data.ui.TagUI;

import config.ActivityConfig;

import handler.PickTagItemsConsumer;

import zenrelia.MessageConsumer;
import zenrelia.PickTagMapper;

import base.BaseDialog;

import java.util.List;

import adapter.SelectableAdapter;

import todo.model.Tag;

import y6.b_2;

@ActivityConfig(layout = R.layout.dialog_pick_tag)
public class PickTagDialog extends BaseDialog<PickTagDialog.TagCallback> {

    public static final int defaultValue = 0;
    public SelectableAdapter<TagUI.PickTagItem> tagAdapter;
    public y6.a_2 disposables = new y6.a_2();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void initViews() {

    }

    @Override
    public void readArguments(Bundle arguments) {
        // Loads the tags; the subscription is disposed together with the view
        b_2 subscription = App.useCase.getTags(false, false)
                .f(PickTagMapper.INSTANCE)
                .j(s7.a_2.b)
                .g(x6.a_2.a())
                .h(new PickTagItemsConsumer(this), MessageConsumer.INSTANCE);

        disposables.b(subscription);
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView, matching the registration made in readArguments.
        disposables.d();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.buttonCancel, R.id.buttonSave})
    public void onViewClicked(View view) {
        // Dismisses before reporting; Cancel only dismisses.
        dismissAllowingStateLoss();
        if (view.getId() == R.id.buttonSave) {
            // tagAdapter is never assigned in this class, so Save reports nothing until it is set
            // and has a selection.
            if (tagAdapter != null) {
                List<Integer> selected = tagAdapter.getSelectedPositions();
                if (!selected.isEmpty()) {
                    // Only the first selected position is used, even if several are selected.
                    Tag tag = tagAdapter.getItem(selected.get(0)).tag;
                    getCallback().onTagSelected(tag);
                }
            }
        }
    }

    public interface TagCallback {
        void onTagSelected(Tag tag);
    }
}
