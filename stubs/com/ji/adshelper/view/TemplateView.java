// Stand-in for the ads helper library's native ad template view (com.ji.adshelper): an empty frame, since
// no native ad ever loads here.
package com.ji.adshelper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
