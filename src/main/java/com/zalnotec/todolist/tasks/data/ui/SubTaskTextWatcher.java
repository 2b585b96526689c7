/*
 * Keeps a sub-task's title in step with its edit field. On every text change it looks up the
 * adapter item at the holder's current position, and when that item is a DetailTaskUI$SubTaskITem
 * it copies the field's whole text into that item's subTask title.
 */
package com.zalnotec.todolist.tasks.data.ui;

import watcher.SimpleTextWatcher;

import adapters.SelectableAdapter;

import listitems.AdapterItem;

public class SubTaskTextWatcher extends SimpleTextWatcher {

    public final DetailTaskUI$SubTaskITem.ViewHolder holder;
    public final SelectableAdapter adapter;

    public SubTaskTextWatcher(DetailTaskUI$SubTaskITem subTaskITem, SelectableAdapter adapter, DetailTaskUI$SubTaskITem.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The position is read on every change rather than stored, so the lookup follows the
        // holder if its row moves.
        AdapterItem iItem = adapter.getItem(holder.getAdapterPosition());
        if (iItem instanceof DetailTaskUI$SubTaskITem) {
            ((DetailTaskUI$SubTaskITem) iItem).subTask.setTitle(holder.edit.getText().toString());
        }
    }
}
