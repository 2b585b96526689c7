package ui.metrics;

import core.AppContext;

public class DimenUtils {

    /** Pixels to density-independent pixels, the unit the chart's text size takes. */
    public static float convertPixels(int px) {
        return px / AppContext.context.getResources().getDisplayMetrics().density;
    }
}
