package zenrelia;

import io.reactivex.functions.Function;
import com.zalnotec.todolist.tasks.data.ui.TagUI$PickTagItem;
import todo.model.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper to convert {@link Tag} to {@link TagUI.PickTagItem}
 */
public final class PickTagMapper implements Function {

    /**
     * The constructor ignores kind, so all three instances behave the same.
     */
    public static final PickTagMapper matcherInstance = new PickTagMapper(0);
    public static final PickTagMapper mapperInstance = new PickTagMapper(1);
    public static final PickTagMapper runnerInstance = new PickTagMapper(2);

    public PickTagMapper(int kind) {}

    /**
     * Expects a List of Tag and builds a new list with one PickTagItem per tag, in the same order.
     * An empty input yields an empty list.
     */
    @Override
    public Object apply(Object var) {
        List<Tag> tags = (List<Tag>) var;

        ArrayList<TagUI$PickTagItem> tagItems = new ArrayList<>();
        for (Tag tag : tags) {
            tagItems.add(new TagUI$PickTagItem(tag));
        }
        return tagItems;
    }
}
