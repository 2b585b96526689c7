package app.sync;

import android.util.Log;

import com.zalnotec.todolist.tasks.ui.dialog.PickTagDialog;

import app.task.callback.TaskViewModel;
import app.ui.callbacks.CallbackAdapter;
import io.reactivex.functions.Consumer;
import zenrelia.PickTagItemClickListener;
import adapters.SelectableAdapter;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * One consumer class for three callers. The constructor sets kind, which picks the type of target
 * and how obj is read: 0 is a sync error, 1 is a tag list for PickTagDialog, and anything else is
 * a finished save.
 */
public final class SyncEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SyncEventConsumer(PickTagDialog pickTagDialog) {
        this.kind = 1;
        this.target = pickTagDialog;
    }

    public SyncEventConsumer(SyncManager.SyncListener syncListener) {
        this.kind = 0;
        this.target = syncListener;
    }

    public SyncEventConsumer(TaskViewModel taskViewModel) {
        this.kind = 2;
        this.target = taskViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // obj is the sync's Throwable. The listener may be null, as it is for auto sync.
            case 0:
                SyncManager.SyncListener syncListener = (SyncManager.SyncListener) this.target;
                Throwable th = (Throwable) obj;
                if (syncListener != null) {
                    ((CallbackAdapter) syncListener).handleSaveResult(false);
                }
                Log.e("Sync..........", " failed: " + th.toString());
                return;
            // The new adapter is stored on the dialog and attached to its list, replacing any
            // earlier one.
            case 1:
                PickTagDialog pickTagDialog = (PickTagDialog) this.target;
                List list = (List) obj;
                int i = PickTagDialog.defaultValue;
                Objects.requireNonNull(pickTagDialog);
                SelectableAdapter selectableAdapter = new SelectableAdapter(list, false);
                selectableAdapter.selectionMode = 1;
                selectableAdapter.setItemClickListener(new PickTagItemClickListener(pickTagDialog));
                pickTagDialog.tagAdapter = selectableAdapter;
                pickTagDialog.recyclerView.setAdapter(selectableAdapter);
                return;
            // obj is ignored here; only the saved signal is set to true.
            default:
                TaskViewModel taskViewModel = (TaskViewModel) this.target;
                Disposable disposable = (Disposable) obj;
                taskViewModel.saved.send(Boolean.TRUE);
                return;
        }
    }
}
