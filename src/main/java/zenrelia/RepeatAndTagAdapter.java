package zenrelia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model.RepeatType;
import com.zalnotec.todolist.tasks.R;
import todo.model.Tag;

import java.util.List;

/**
 * A simple adapter for repeats and tags
 */
public class RepeatAndTagAdapter extends BaseAdapter {
    /**
     * kind decides how items is cast: 0 means a RepeatType array, 1 a List of Tag. Casting with
     * the wrong kind throws.
     */
    public final int kind;
    public Object items;

    /**
     * Repeat To Display:
     *
     * @see RepeatType
     */
    public RepeatAndTagAdapter() {
        super();
        kind = 0;
        // Lists every repeat type in declaration order, so a row's position equals the enum
        // ordinal.
        final RepeatType[] values = RepeatType.values();
        items = values;
    }

    /**
     * Tags to Display:
     *
     * @see Tag
     */
    public RepeatAndTagAdapter(List<Tag> tags) {
        // The caller's list is held directly, and getCount reads its size on every call, so later
        // changes show after a data-set refresh.
        super();
        kind = 1;
        items = tags;
    }

    @Override
    public int getCount() {
        switch (kind) {
            case 0:
                return ((RepeatType[]) items).length;
            default:
                return ((List) items).size();
        }
    }

    @Override
    public Object getItem(int position) {
        switch (kind) {
            case 0:
                return ((RepeatType[]) items)[position];
            default:
                return ((List) items).get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than tags if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        switch (kind) {
            case 0:
                return initCommonView(view, R.layout.item_repeat, parent, position);
            default:
                return initCommonView(view, R.layout.item_sp_tag, parent, position);
        }
    }

    /**
     * Drop-down rows reuse the same layouts as the closed spinner.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (kind) {
            case 0:
                return initCommonView(convertView, R.layout.item_repeat, parent, position);
            default:
                return initCommonView(convertView, R.layout.item_sp_tag, parent, position);
        }
    }

    /**
     * Creates a common view for the layout and position and sets its title
     *
     * @param convertView The view to inflate
     * @param layout      Layout to turn into an internal view
     * @param position    The position of the view
     * @return An inflated view with the title value set
     */
    private View initCommonView(View convertView, int layout, ViewGroup parent, int position) {
        View view = convertView;
        // Inflates only when there is no recycled view; a recycled view is reused and just
        // retitled. Both layouts need a view with the id textView.
        if (view == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the adapter view adds the row itself.
            view = layoutInflater.inflate(layout, parent, false);
        }

        TextView textView = view.findViewById(R.id.textView);
        switch (kind) {
            case 0:
                textView.setText(((RepeatType[]) items)[position].previewName);
                break;
            default:
                textView.setText(((List<Tag>) items).get(position).getTitle());
                break;
        }
        return view;
    }
}
