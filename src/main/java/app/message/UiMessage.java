package app.message;

/** A message for the user, given as a string resource. */
public final class UiMessage {
    public final int stringRes;

    private UiMessage(int stringRes) {
        this.stringRes = stringRes;
    }

    public static UiMessage of(int stringRes) {
        return new UiMessage(stringRes);
    }
}
