package listeners;

import app.listener.OnItemChildLongClickListener;

/**
 * Row actions of the tag list, reported to the adapter's listener.
 */
public interface TagListener extends OnItemChildLongClickListener {

    /** The delete button of the tag row at position. */
    void onTagClicked(int position);

    /** The tag of the row at position got a new title (already set on the tag). */
    void onTagEdited(int position);
}
