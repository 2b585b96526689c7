/*
 * Two entry points fill two widget kinds: refresh for the home list widget, refreshAll for the
 * navigator widget. refresh reads the tasks through loadItems on the io thread, because its
 * repository calls block, then showItems on the main thread copies them into the static
 * WidgetService.items list that the list factory reads, and pushes the views. Both look up the
 * placed widget ids first and update every id, though only the first is stored in preferences. The
 * daily refresh is armed as soon as the load is started, without waiting for it to finish.
 */
package app.reminder;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.widget.RemoteViews;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.listener.HomeWidgetProvider;
import com.zalnotec.todolist.tasks.listener.NavigatorWidgetProvider;
import com.zalnotec.todolist.tasks.service.WidgetService;

import java.util.ArrayList;
import java.util.List;

import core.AppContext;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.PreferenceHelper;
import todo.model.TaskGroups;
import todo.model.ThemeColors;
import todo.model.TodoBundle;
import util.DateFormatter;

/** Fills the home-screen widgets. Nothing is done while no widget of the kind is placed. */
public class WidgetRefresher {

    /**
     * The home widget: its list gets the open tasks under the Tasks tab's headings (past, today,
     * upcoming, no date), read off the main thread; a tap on a task opens it. Its id is stored and
     * the daily 03:00 refresh is armed.
     */
    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, HomeWidgetProvider.class));
        // With no widget placed nothing is loaded, stored or scheduled.
        if (ids == null || ids.length == 0) {
            return;
        }
        // With several home widgets placed only the first id is kept, while all of them are
        // updated below.
        PreferenceHelper.put("prefHomeWidgetId", ids[0]);
        // On a failure the stack trace is printed and the widget keeps whatever it showed before.
        Single.fromCallable(() -> loadItems(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> showItems(context, manager, ids, items), Throwable::printStackTrace);
        // subscribe returns at once, so this runs before the items are shown.
        WidgetUpdater.scheduleWidgetUpdate();
    }

    /** The navigator widget: its buttons add a task or open the app. Its id is stored. */
    public static void refreshAll() {
        Context context = AppContext.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, NavigatorWidgetProvider.class));
        if (ids == null || ids.length == 0) {
            return;
        }
        PreferenceHelper.put("prefNavigatorWidgetId", ids[0]);
        // The same stored theme colours as the home widget; ThemeColors.newDefault() is used when
        // none were saved.
        ThemeColors colors = PreferenceHelper.get("prefThemeNotification", ThemeColors.newDefault(), ThemeColors.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_navigator);
        views.setInt(R.id.llRoot, "setBackgroundColor", colors.getBackgroundColor());
        views.setOnClickPendingIntent(R.id.buttonAdd, TaskNotificationHelper.createAddTaskPendingIntent());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent for the package, the task item gets no click action.
        if (launch != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means each call updates the one pending
            // intent rather than adding another; FLAG_IMMUTABLE is only passed from API 23 on,
            // where it exists.
            PendingIntent open = PendingIntent.getActivity(context, 0, launch, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.itemTask, open);
        }
        manager.updateAppWidget(ids, views);
    }

    /**
     * Blocks on both repository queries, so it must run off the main thread. The result mixes
     * heading strings and tasks: with two past tasks, one today task and the other two sections
     * empty, it is ["past" heading, task, task, "today" heading, task].
     */
    static List<Object> loadItems(Context context) {
        Pair<Long, Long> today = DateFormatter.getTodayRange();
        TaskGroups groups = App.appComponent.getStatsBetween(today.first, today.second).blockingGet();
        List<TodoBundle> noDate = App.appComponent.loadTasksWithoutDate().blockingGet();
        List<Object> items = new ArrayList<>();
        addSection(items, context.getString(R.string.past), groups.getPastList());
        addSection(items, context.getString(R.string.today), groups.getTodayList());
        addSection(items, context.getString(R.string.other), groups.getOtherList());
        addSection(items, context.getString(R.string.no_date), noDate);
        return items;
    }

    /**
     * A null or empty section adds nothing, not even its heading.
     */
    private static void addSection(List<Object> items, String title, List<TodoBundle> tasks) {
        if (tasks != null && !tasks.isEmpty()) {
            items.add(title);
            items.addAll(tasks);
        }
    }

    private static void showItems(Context context, AppWidgetManager manager, int[] ids, List<Object> items) {
        // The list is filled in place: a list factory already made keeps the list it was given.
        if (WidgetService.items == null) {
            WidgetService.items = new ArrayList<>();
        }
        WidgetService.items.clear();
        WidgetService.items.addAll(items);

        ThemeColors colors = PreferenceHelper.get("prefThemeNotification", ThemeColors.newDefault(), ThemeColors.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_home);
        views.setInt(R.id.llRoot, "setBackgroundColor", colors.getBackgroundColor());
        views.setTextColor(R.id.tvTitle, colors.getTextColor());
        views.setTextColor(R.id.tvEmpty, colors.getTextColor());
        Intent service = new Intent(context, WidgetService.class);
        // Giving the service intent a data URI built from the intent itself keeps Android from
        // treating it as equal to another intent for the same service when binding the list
        // adapter.
        service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.listView, service);
        // tvEmpty is shown when the list has no rows, as when all four sections are empty.
        views.setEmptyView(R.id.listView, R.id.tvEmpty);
        // Each row's fill-in intent adds the task as JSON ("data"); WidgetEventHandler opens it.
        Intent click = new Intent(context, HomeWidgetProvider.class);
        click.setAction(context.getString(R.string.action_click_open_item));
        // From API 31 the template must be mutable, or the row's fill-in "data" extra could not be
        // merged into it.
        views.setPendingIntentTemplate(R.id.listView, PendingIntent.getBroadcast(context, 0, click,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT));
        views.setOnClickPendingIntent(R.id.buttonAdd, TaskNotificationHelper.createAddTaskPendingIntent());
        manager.updateAppWidget(ids, views);
        // Makes the list ask its factory for rows again, so it picks up the refilled
        // WidgetService.items; without it the old rows stay.
        manager.notifyAppWidgetViewDataChanged(ids, R.id.listView);
    }
}
