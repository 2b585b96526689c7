// MPAndroidChart stand-in (com.github.mikephil.charting): value selection callbacks of a chart. The stand-in
// chart draws nothing and takes no touches, so it never calls them.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
