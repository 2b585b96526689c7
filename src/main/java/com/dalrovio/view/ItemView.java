/*
 * Builds its children in code: a vertical, centred layout that reads two attributes from XML and
 * adds the icon, then the label. Colours are applied later through the two setters.
 */
package com.dalrovio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom-bar item: an icon (android:src) over a label (android:text), whose colours are set
 * separately.
 */
public class ItemView extends LinearLayout {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView icon;
    private final TextView label;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Indexes 0 and 1 follow the order of ATTRS; an attribute left out of the XML gives a null
        // drawable or text.
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        icon = new ImageView(context);
        icon.setImageDrawable(array.getDrawable(0));
        label = new TextView(context);
        label.setText(array.getText(1));
        // The TypedArray is recycled only after both values are read and must not be used
        // afterwards.
        array.recycle();
        addView(icon);
        addView(label);
    }

    public void setItemIconColor(int color) {
        // Tints the whole drawable with the one colour.
        icon.setColorFilter(color);
    }

    public void setItemTextColor(int color) {
        label.setTextColor(color);
    }
}
