/*
 * Long-press handler for the language list that can only add the pressed row to the dialog
 * adapter's selection and never removes it.
 */
package zenrelia;

import android.view.View;

import app.listener.OnItemChildLongClickListener;
import com.zalnotec.todolist.tasks.ui.dialog.ChangeLanguageDialog;
import adapters.SelectableAdapter;

public final class LanguageItemClickListener implements OnItemChildLongClickListener {

    public final ChangeLanguageDialog dialog;

    public LanguageItemClickListener(ChangeLanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onItemChildLongClick(SelectableAdapter adapter, View view, int position) {
        // The contains check stops a second long-press on a selected row from toggling it off.
        if (!dialog.adapter.selectedPositions.contains(position)) {
            dialog.adapter.toggleSelection(position);
        }
        return false;
    }
}
