package themesettings;

import base.BaseViewModel;

/** The theme screen keeps its state in preferences: its view model only carries the repository. */
public class ThemeViewModel extends BaseViewModel {
}
