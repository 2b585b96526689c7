package ui.mine;

import app.format.ValueFormatter;
import mine.MineViewModel;

/** The Mine chart's slice label: the slice's share of all tasks, in percent (3 of 4 reads "75%"). */
public final class ChartValueFormatter extends ValueFormatter {
    public final MineViewModel viewModel;
    public final float total;

    public ChartValueFormatter(MineViewModel viewModel, float total) {
        this.viewModel = viewModel;
        this.total = total;
    }

    @Override
    public String format(float value) {
        return Math.round(value * 100f / total) + "%";
    }
}
