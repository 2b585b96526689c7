/*
 * Static helpers for Android chores: null-safe collection checks, resolving a theme colour,
 * enabling a receiver component, toggling strike-through, checking connectivity, and choosing an
 * app address or a web address for the store and Facebook pages. Each method works only on the
 * context or view it is given and keeps no state.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Collection;

public class ListUtils {

    /**
     * A null collection counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** The colour that a theme attribute of the context's theme resolves to. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // An attribute that points to a colour resource has a non-zero resourceId, read through
        // getColor; a colour given directly in the theme leaves resourceId 0 and is held in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static void enableReceiver(Context context, Class<?> receiver) {
        // DONT_KILL_APP keeps the running app process alive while the component's state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, receiver),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void setCrossed(TextView textView, boolean crossed) {
        int flags = textView.getPaintFlags();
        // Only the strike-through bit is set or cleared, so other paint flags, such as underline,
        // stay as they were.
        textView.setPaintFlags(crossed ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the store page of a package, in the store app when there is one, else in the browser. */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The page's address for the Facebook app when it is installed, else its web address. */
    public static String buildUrl(Context context, String pageUrl, String pageId) {
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app's package is not
            // installed.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }
}
