package taskitems;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import app.listener.OnItemChildLongClickListener;
import listeners.TagListener;
import adapters.SelectableAdapter;

/**
 * The edit button of a tag row. In display mode it starts editing by focusing the field
 * (TagFocusListener then switches the row to edit mode); in edit mode it saves the typed title
 * and leaves edit mode.
 */
public final class TagEditClickListener implements View.OnClickListener {
    public final TagUI$TagItem item;
    public final TagUI$TagItem.ViewHolder holder;
    public final SelectableAdapter adapter;

    public TagEditClickListener(TagUI$TagItem item, TagUI$TagItem.ViewHolder holder, SelectableAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager keyboard = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The button is activated while the row is in edit mode.
        if (!holder.buttonEdit.isActivated()) {
            holder.edit.requestFocus();
            holder.edit.setSelection(holder.edit.length());
            keyboard.showSoftInput(holder.edit, InputMethodManager.SHOW_IMPLICIT);
            return;
        }
        String title = holder.edit.getText().toString();
        // An empty or unchanged title is not saved; losing focus shows the stored title again.
        if (!TextUtils.isEmpty(title) && !title.equals(item.tag.getTitle())) {
            item.tag.setTitle(title);
            OnItemChildLongClickListener listener = adapter.listener;
            if (listener instanceof TagListener) {
                ((TagListener) listener).onTagEdited(holder.getAdapterPosition());
            }
        }
        holder.edit.clearFocus();
        keyboard.hideSoftInputFromWindow(holder.edit.getWindowToken(), 0);
    }
}
