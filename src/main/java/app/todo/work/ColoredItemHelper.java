package app.todo.work;

import android.content.Context;

import java.util.ArrayList;

import chart.ChartEntry;
import util.ListUtils;

public final class ColoredItemHelper {

    /**
     * Adds the entry and its theme color so both lists keep matching positions.
     */
    public static void addColoredItem(ArrayList<ChartEntry> items, ChartEntry item, Context context, int colorRes, ArrayList<Integer> colors) {
        // If resolving the color throws, the entry has already been added and the two lists fall
        // out of step.
        items.add(item);
        colors.add(Integer.valueOf(ListUtils.getAttrColor(context, colorRes)));
    }
}
