/*
 * Loads a drawable by resource id, trying AppCompat first with the theme wrapped around the
 * context. It then falls back to the platform Resources.getDrawable with the given theme or the
 * context's own theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ThemedDrawables {

   /**
    * Cleared after a NoClassDefFoundError, so later calls go straight to the platform loader.
    */
   public static volatile boolean resourcesEnabled = true;

   public static Drawable loadDrawable(Context appContext, Context resourceContext, int resId, Resources.Theme theme) {
      try {
         if(resourcesEnabled) {
            return androidx.appcompat.content.res.AppCompatResources.getDrawable(theme != null ? new androidx.appcompat.view.ContextThemeWrapper(resourceContext, theme) : resourceContext, resId);
         }
      } catch (NoClassDefFoundError e) {
         resourcesEnabled = false;
      } catch (IllegalStateException e) {
         // For a context from another package, the load is retried with ContextCompat; otherwise
         // the exception is rethrown.
         if(!appContext.getPackageName().equals(resourceContext.getPackageName())) {
            return androidx.core.content.ContextCompat.getDrawable(resourceContext, resId);
         }

         throw e;
      } catch (Resources.NotFoundException e) {
         // A missing resource falls through to the platform loader, which throws again if it also
         // finds nothing.
         ;
      }

      Resources.Theme resourceTheme = theme;
      if(theme == null) {
         resourceTheme = resourceContext.getTheme();
      }

      return resourceContext.getResources().getDrawable(resId, resourceTheme);
   }

}
