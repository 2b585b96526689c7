package app.message;

/** A message for the screen, given as a string resource. */
public class UiMessage {
    public final int res;

    private UiMessage(int res) {
        this.res = res;
    }

    public static UiMessage of(int res) {
        return new UiMessage(res);
    }
}
