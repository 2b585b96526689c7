package app.format;

import z4.h_2;

public abstract class ValueFormatter {

    public ValueFormatter() {
    }

    /**
     * Formats the given value.
     *
     * @param value the value to format
     * @return the formatted value
     */
    public String format(float value) {
        // The default uses Float's own text, e.g. 1.5 gives "1.5" and 3 gives "3.0".
        return String.valueOf(value);
    }

    /**
     * Formats a value that belongs to the given entry.
     *
     * By default, {@link #format(float)} is called.
     *
     * @param value the value to format
     * @param entry the entry the value belongs to
     * @return the formatted value
     */
    public String formatInContext(float value, h_2 entry) {
        return format(value);
    }
}
