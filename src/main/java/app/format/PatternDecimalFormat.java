/*
 * Gives the same grouped fixed-decimal formatting as FixedDecimalFormat, but updatePattern can
 * later rebuild the pattern and replace mFormat.
 */
package app.format;

import java.text.DecimalFormat;

public class PatternDecimalFormat extends ValueFormatter {

    public DecimalFormat mFormat;

    public PatternDecimalFormat(int digits) {
        updatePattern(digits);
    }

    /**
     * Recalculates the pattern according to the provided digits.
     */
    public void updatePattern(int digits) {
        StringBuffer b = new StringBuffer();
        // The point goes only before the first zero, so digits 3 yields "###,###,###,##0.000", and
        // digits of zero or below yield whole numbers.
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
