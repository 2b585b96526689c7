/*
 * An adapter callback for the task fragment. d ignores target and opens the delete confirmation
 * for the source row. b acts only when position is 1.
 */
package app.task.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

public class TaskAdapterListener implements a6.g_2 {

    public final TaskFragment fragment;

    public TaskAdapterListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(t5.c_2<?> adapter, int source, int target) {
        TaskFragment.showDeleteConfirm(fragment, source);
    }

    @Override
    public void b(t5.c_2<?> adapter, RecyclerView.ViewHolder vh, int position) {
        if (position == 1) {
            adapter.b0(false);
        }
    }
}
