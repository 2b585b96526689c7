package check;

public class Checks {

    /** Throws a NullPointerException carrying message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
