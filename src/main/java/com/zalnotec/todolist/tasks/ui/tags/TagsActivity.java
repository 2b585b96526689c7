/*
 * Connects a ListViewModel to a SelectableAdapter of tag rows. observeViewModel hooks the view
 * model's items, newTag and message data to observers, and initViews builds the toolbar, the empty
 * adapter and the add button before asking for the tags. The row callbacks from TagListener become
 * view model calls. viewModel.changed is read only in onDestroy, to decide whether other screens
 * are told to refresh.
 */
package com.zalnotec.todolist.tasks.ui.tags;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;
import com.zalnotec.todolist.tasks.ui.dialog.ConfirmDialog;

import java.util.ArrayList;

import adapters.SelectableAdapter;
import app.list.ListViewModel;
import app.ui.callbacks.UiStateObserver;
import base.BaseActivity;
import bus.EventBus;
import calendar.TagListObserver;
import config.ActivityConfig;
import event.TaskRefreshEvent;
import listeners.TagListener;
import toast.Toasts;

/**
 * The tag manager: lists the tags, adds the one typed in, and deletes a tag after confirmation.
 * When it closes after a change, the drawer's tags are reloaded.
 */
@ActivityConfig(layout = R.layout.activity_tags, viewModel = ListViewModel.class)
public class TagsActivity extends BaseActivity<ListViewModel> implements TagListener {
    public SelectableAdapter<TagUI$TagItem> adapter;
    public EditText editNewTags;

    @Override
    public void observeViewModel() {
        viewModel.items.observe(this, new TagListObserver(this));
        viewModel.newTag.observe(this, new UiStateObserver(this));
        // message.res is a string resource id, resolved here into the toast text.
        viewModel.message.observe(this, message -> Toasts.show(this, getString(message.res)));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        editNewTags = findViewById(R.id.editNewTags);
        adapter = new SelectableAdapter<>(new ArrayList<>(), false);
        // Registering the activity routes the rows' delete and edit actions to onTagClicked and
        // onTagEdited below.
        adapter.addListener(this);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        findViewById(R.id.buttonAdd).setOnClickListener(view -> {
            // Trimming means a title of only spaces, such as "   ", becomes empty and adds
            // nothing.
            String title = editNewTags.getText().toString().trim();
            if (!title.isEmpty()) {
                viewModel.addTag(title);
            }
        });
        // Runs last, so the adapter and observers exist before any tags arrive.
        viewModel.loadTags();
    }

    /** The delete button of the row at position. */
    @Override
    public void onTagClicked(int position) {
        // The item is captured now, so the confirm callback deletes this tag even if rows change
        // while the dialog is open.
        TagUI$TagItem item = adapter.getItem(position);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.message = getString(R.string.message_confirm_delete);
        builder.confirmText = getString(R.string.delete);
        builder.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.deleteTag(item.tag);
                // The index is looked up again at confirm time instead of reusing the clicked
                // position.
                adapter.Y(adapter.c0.indexOf(item));
            }
        };
        builder.build().show(getSupportFragmentManager());
    }

    /** The row at position got a new title. */
    @Override
    public void onTagEdited(int position) {
        // Passes the tag object itself, whose title the row has already changed.
        viewModel.renameTag(adapter.getItem(position).tag);
    }

    /** Tapping a row does nothing; its field and buttons have their own listeners. */
    @Override
    public boolean onItemChildLongClick(SelectableAdapter<?> adapter, View view, int position) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Only a real change makes other screens reload their tags.
        if (viewModel.changed) {
            EventBus.post(new TaskRefreshEvent());
        }
        super.onDestroy();
    }
}
