/*
 * Turns a string resource id posted to the task screen into a short toast, using the fragment's
 * context.
 */
package taskobservers;

import androidx.lifecycle.Observer;

import com.zalnotec.todolist.tasks.ui.main.feature.task.TaskFragment;

import toast.Toasts;

/** Shows the string resource it is given as a toast. */
public final class MessageObserver implements Observer<Integer> {
    public final TaskFragment fragment;

    public MessageObserver(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer messageRes) {
        // The id must not be null, since it is unboxed for getString.
        Toasts.show(fragment.requireContext(), fragment.getString(messageRes));
    }
}
