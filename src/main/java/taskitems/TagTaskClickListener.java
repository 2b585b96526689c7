/*
 * One click listener serves two kinds of row, and the constructor used fixes kind: 0 for a tag
 * holder and 1 for a task holder. A tag click goes to a TagListener as onTagClicked. A task click
 * goes to a TaskActionListener as onSwipeOpened with the row's swipe layout. Each branch reads the
 * adapter's listener at click time and does nothing if that listener lacks the needed interface.
 */
package taskitems;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;
import com.zalnotec.todolist.tasks.data.ui.TaskUI$Task;

import app.listener.OnItemChildLongClickListener;
import listeners.TagListener;
import listeners.TaskActionListener;
import adapters.SelectableAdapter;

public final class TagTaskClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectableAdapter adapter;
    /**
     * Stored as Object because it holds either holder type; onClick casts it back according to
     * kind, so kind and holder must stay paired as the constructors set them.
     */
    public final Object holder;

    public TagTaskClickListener(SelectableAdapter adapter, TagUI$TagItem.ViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    public TagTaskClickListener(SelectableAdapter adapter, TaskUI$Task.ViewHolder holder) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    SelectableAdapter adapter = this.adapter;
                    TagUI$TagItem.ViewHolder holder = (TagUI$TagItem.ViewHolder) this.holder;
                    OnItemChildLongClickListener listener = adapter.listener;
                    // A null listener, or one that is not a TagListener, leaves listen null and
                    // the click is ignored.
                    TagListener listen = listener instanceof TagListener ? (TagListener) listener : null;

                    if (listen != null) {
                        listen.onTagClicked(holder.getAdapterPosition());
                    }
                    return;
                }
            // The constructors only ever set kind to 0 or 1, so this branch always handles task
            // rows.
            default:
                {
                    SelectableAdapter adapter = this.adapter;
                    TaskUI$Task.ViewHolder holder = (TaskUI$Task.ViewHolder) this.holder;
                    OnItemChildLongClickListener listener = adapter.listener;
                    TaskActionListener listen = listener instanceof TaskActionListener ? (TaskActionListener) listener : null;

                    if (listen != null) {
                        // The swipe layout is passed along with the position so the listener can
                        // act on that row's swipe view.
                        listen.onSwipeOpened(holder.swipeLayout, holder.getAdapterPosition());
                    }
                    return;
                }
        }
    }
}
