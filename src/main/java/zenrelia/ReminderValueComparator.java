package zenrelia;

import app.model.WeekDay;

import java.util.Comparator;

/**
 * Comparator, which will make sure the week days are sorted by their values
 */
public final class ReminderValueComparator implements Comparator<WeekDay> {

    public static final ReminderValueComparator instance = new ReminderValueComparator();

    /**
     * Sorts ascending by value. Integer.compare avoids the overflow a subtraction could hit, and
     * equal values give 0.
     */
    @Override
    public final int compare(WeekDay o1, WeekDay o2) {
        return Integer.compare(o1.value, o2.value);
    }
}
