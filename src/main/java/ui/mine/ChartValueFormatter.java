package ui.mine;

import app.format.ValueFormatter;
import mine.MineViewModel;

/** Writes a slice's value as its whole-number share of the total, e.g. 1 of 4 as "25%". */
public class ChartValueFormatter extends ValueFormatter {
    public final MineViewModel viewModel;
    public final float total;

    public ChartValueFormatter(MineViewModel viewModel, float total) {
        this.viewModel = viewModel;
        this.total = total;
    }

    @Override
    public String format(float value) {
        return Math.round(value * 100 / total) + "%";
    }
}
