/*
 * Describes a completed-task list item: it names the item_task_complete layout and creates a plain
 * holder for it, built with headerAdapter set to false.
 */
package taskitems;

import android.view.View;
import android.view.ViewGroup;

import com.zalnotec.todolist.tasks.R;

import java.util.List;

import viewholders.BaseItemViewHolder;
import adapters.SelectableAdapter;
import baseitems.AbstractItem;

public class CompleteTaskItem extends AbstractItem<BaseItemViewHolder> {
    @Override
    public void bindViewHolder(SelectableAdapter<?> adapter, BaseItemViewHolder holder, int position, List list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_complete;
    }

    @Override
    public BaseItemViewHolder createViewHolder(ViewGroup parent, SelectableAdapter<?> adapter) {
        // The view is inflated against parent, which supplies its layout params, but it is not
        // attached to it.
        return new CompleteTaskHolder(ViewInflater.inflate(parent, R.layout.item_task_complete, parent, false), adapter, false);
    }

    public static class CompleteTaskHolder extends BaseItemViewHolder {

        public CompleteTaskHolder(View itemView, SelectableAdapter<?> adapter, boolean headerAdapter) {
            super(itemView, adapter, headerAdapter);
        }

    }
}
