// MPAndroidChart stand-in (com.github.mikephil.charting): keeps the entries, label and the style values the
// code sets. The code writes the style as fields (see chart.ChartDataSet): slice colors, value text
// colors (one default, black), value text size and the value formatter (the library formatter copied
// into the tree as app.format.ValueFormatter).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.format.ValueFormatter;

public class PieDataSet {

    public List<PieEntry> values;
    public String label;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> valueColors = new ArrayList<>();
    public float valueTextSize;
    public ValueFormatter valueFormatter;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        valueColors.add(Color.BLACK);
    }

    public int getEntryCount() {
        return values.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return values.get(index);
    }
}
