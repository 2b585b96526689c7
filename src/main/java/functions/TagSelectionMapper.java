package functions;

import android.util.Pair;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.ui.main.feature.detail.DetailTaskActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import todo.model.Tag;
import todo.model.TodoBundle;

/**
 * Builds the detail screen's tag choices: a "no tag" entry with id 0 first (shown as the plain "Tag"
 * label), then the tags. The pair holds the position of the task's tag among them (0, "no tag", when
 * it has none or its tag is gone) and the choices.
 */
public final class TagSelectionMapper implements Function<List<Tag>, Pair<Integer, List<Tag>>> {

    public final DetailTaskActivity activity;

    public final TodoBundle task;

    public TagSelectionMapper(DetailTaskActivity activity, TodoBundle task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public Pair<Integer, List<Tag>> apply(List<Tag> tags) {
        Tag noTag = new Tag();
        noTag.setId(0);
        noTag.setTitle(activity.getString(R.string.tag));
        List<Tag> choices = new ArrayList<>();
        choices.add(noTag);
        choices.addAll(tags);

        int selected = 0;
        if (task.getTagItem() != null) {
            for (int i = 1; i < choices.size(); i++) {
                if (choices.get(i).getId() == task.getTagItem().getTagId()) {
                    selected = i;
                }
            }
        }
        return Pair.create(selected, choices);
    }
}
