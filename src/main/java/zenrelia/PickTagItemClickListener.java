/*
 * Long-press handler for the tag picker that flips the pressed row's selection in the dialog's tag
 * adapter.
 */
package zenrelia;

import android.view.View;

import app.listener.OnItemChildLongClickListener;
import com.zalnotec.todolist.tasks.ui.dialog.PickTagDialog;
import adapters.SelectableAdapter;

public final class PickTagItemClickListener implements OnItemChildLongClickListener {

    public final PickTagDialog dialog;

    public PickTagItemClickListener(PickTagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onItemChildLongClick(SelectableAdapter adapter, View view, int position) {
        // Acts on dialog.tagAdapter, not the adapter argument, so a second long-press deselects
        // the row.
        dialog.tagAdapter.toggleSelection(position);
        return false;
    }
}
