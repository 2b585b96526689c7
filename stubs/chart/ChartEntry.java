// MPAndroidChart stand-in: PieEntry under the readable name the code uses (TaskAction, ColoredItemHelper).
package chart;

import com.github.mikephil.charting.data.PieEntry;

public class ChartEntry extends PieEntry {

    public ChartEntry(float value, String label, Object data) {
        super(value, label, data);
    }
}
