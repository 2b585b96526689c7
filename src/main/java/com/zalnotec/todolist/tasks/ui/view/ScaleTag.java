package com.zalnotec.todolist.tasks.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

/** The detail screen's date and repeat tags: a chip whose close icon clears the value. */
public class ScaleTag extends Chip {

    public ScaleTag(Context context) {
        super(context);
    }

    public ScaleTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
