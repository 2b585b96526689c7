package ui.state;

/** Whether a load has finished. */
public class LoadingState {
    public boolean loaded;
}
