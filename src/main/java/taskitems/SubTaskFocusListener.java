/*
 * Shows the sub-task row's delete button while the watched view has focus, and hides it as GONE,
 * freeing its space, when focus leaves.
 */
package taskitems;

import android.view.View;

import com.zalnotec.todolist.tasks.data.ui.DetailTaskUI$SubTaskITem;

public final class SubTaskFocusListener implements View.OnFocusChangeListener {
    public final DetailTaskUI$SubTaskITem.ViewHolder holder;

    public SubTaskFocusListener(DetailTaskUI$SubTaskITem.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        holder.buttonDelete.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
