/*
 * Static helpers that do nothing; runAll only delegates to doNothing.
 */
package app.helpers;

public final class NoOpHelper {

    public static void runAll() {
        doNothing();
    }

    public static void doNothing() {
    }
}
