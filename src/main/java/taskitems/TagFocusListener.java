/*
 * Switches a tag row between editing and viewing as focus changes. Gaining focus shows the checked
 * icon, activates the edit button and reveals delete; losing focus reverses all three.
 */
package taskitems;

import android.view.View;

import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import java.util.Objects;

public final class TagFocusListener implements View.OnFocusChangeListener {

    public final TagUI$TagItem item;
    public final TagUI$TagItem.ViewHolder holder;

    public TagFocusListener(TagUI$TagItem item, TagUI$TagItem.ViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Throws NullPointerException on any focus change if the listener was built with a null
        // item.
        Objects.requireNonNull(item);
        if (hasFocus) {
            holder.buttonEdit.setImageResource(R.drawable.ic_checked);
            holder.buttonEdit.setActivated(true);
            holder.buttonDelete.setVisibility(View.VISIBLE);
        } else {
            // Losing focus resets the text to the stored tag title, so text typed into the field
            // is replaced on screen.
            holder.edit.setText(item.tag.getTitle());
            holder.buttonEdit.setImageResource(R.drawable.ic_edit);
            holder.buttonEdit.setActivated(false);
            holder.buttonDelete.setVisibility(View.GONE);
        }
    }
}
