/*
 * Reads strings from the app context and shares a task as plain text through the system chooser.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import core.AppContext;
import todo.model.CheckListItem;
import todo.model.TodoBundle;

public class ResourceUtils {

    public static String getString(int resId, Object... formatArgs) {
        // Uses the app-wide context, so no activity is needed; formatArgs fill the resource's
        // placeholders.
        return AppContext.context.getString(resId, formatArgs);
    }

    /** Shares a task as text: its title, its note and its sub-tasks, one per line. */
    public static void share(Context context, TodoBundle bundle) {
        StringBuilder text = new StringBuilder(String.valueOf(bundle.getContent().getTitle()));
        // The note is added only when it is non-null and non-empty; e.g. title "Buy milk", note "2
        // l" and one sub-task "skim" give "Buy milk\n2 l\n- skim".
        if (bundle.getContent().getContent() != null && !bundle.getContent().getContent().isEmpty()) {
            text.append('\n').append(bundle.getContent().getContent());
        }
        if (bundle.getCheckListItems() != null) {
            for (CheckListItem item : bundle.getCheckListItems()) {
                text.append("\n- ").append(item.getTitle());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        // A null title gives the chooser no heading.
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
