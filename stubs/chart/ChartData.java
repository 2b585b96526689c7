// MPAndroidChart stand-in: PieData under the readable name the code uses (TaskAction), so it can be given
// to PieChart.setData.
package chart;

import com.github.mikephil.charting.data.PieData;

public class ChartData extends PieData {

    public ChartData(ChartDataSet dataSet) {
        super(dataSet);
    }
}
