package localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language chosen in the settings ("languageSharePref"/"prefLanguage", a Language key such as
 * "fr" or "de_rDE"), applied to the app's resources.
 */
public class LanguageUtils {
    public static SharedPreferences preferences;

    /** The saved language key, or the device's language when none is saved. */
    public static String getSavedLanguage(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("languageSharePref", Context.MODE_PRIVATE);
        }
        return preferences.getString("prefLanguage", Locale.getDefault().getLanguage());
    }

    /** Puts the saved language into the context's resources and returns a context that uses it. */
    public static Context applyLocale(Context context) {
        String[] parts = getSavedLanguage(context).split("_r");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static void applyLanguage(Context app) {
        applyLocale(app);
    }
}
