package ui.metrics;

import core.AppContext;

/** Turns a size in pixels into density-independent units for this device. */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static float convertPixels(int pixels) {
        return pixels / AppContext.context.getResources().getDisplayMetrics().density;
    }
}
