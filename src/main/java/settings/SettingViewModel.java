package settings;

import base.BaseViewModel;

/** The settings screen keeps its state in preferences: its view model only carries the repository. */
public class SettingViewModel extends BaseViewModel {
}
