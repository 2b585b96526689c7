/*
 * A single stateless instance serves as a long-press handler for any adapter, because it acts only
 * on the adapter passed with each event.
 */
package zenrelia;

import android.view.View;

import app.listener.OnItemChildLongClickListener;
import adapters.SelectableAdapter;

/**
 * Toggles the selection of the clicked item inside the adapter.
 */
public final class RepeatItemClickListener implements OnItemChildLongClickListener {

    public static final RepeatItemClickListener instance = new RepeatItemClickListener();

    @Override
    public final boolean onItemChildLongClick(SelectableAdapter adapter, View view, int position) {
        adapter.toggleSelection(position);
        // Returns false, so the event is reported as not consumed.
        return false;
    }
}
