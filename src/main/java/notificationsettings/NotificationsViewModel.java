package notificationsettings;

import base.BaseViewModel;

/** The notification settings screen keeps its state in preferences: its view model only carries the repository. */
public class NotificationsViewModel extends BaseViewModel {
}
