// MPAndroidChart stand-in: PieDataSet under the readable name the code uses (TaskAction); its fields colors,
// valueColors, valueTextSize and valueFormatter are PieDataSet's.
package chart;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class ChartDataSet extends PieDataSet {

    public ChartDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
