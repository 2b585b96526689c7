/*
 * Formats floats with grouping separators and exactly the number of decimal places fixed at
 * construction.
 */
package app.format;

import java.text.DecimalFormat;

public class FixedDecimalFormat extends ValueFormatter {

    public DecimalFormat mFormat;
    public int mDecimalPlaces;

    public FixedDecimalFormat(int digits) {
        this.mDecimalPlaces = digits;

        StringBuffer b = new StringBuffer();
        // E.g. digits 2 builds "###,###,###,##0.00"; digits 0 or negative add no decimal point, so
        // values round to whole numbers.
        for (int i = 0; i < digits; i++) {
            if (i == 0)
                b.append(".");

            b.append("0");
        }

        String pattern = "###,###,###,##0" + b.toString();

        mFormat = new DecimalFormat(pattern);
    }

    @Override
    public String format(float value) {
        return mFormat.format(value);
    }
}
