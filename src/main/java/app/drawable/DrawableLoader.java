package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables through AppCompat first and falls back on plain resources.
 */
public final class DrawableLoader {
    /**
     * Whether loading through AppCompat is tried first. Cleared once its classes turn out to be
     * unavailable.
     */
    public static volatile boolean useVectorDrawables = true;

    public static Drawable getDrawable(Context context, int resourceId, Resources.Theme theme) {
        return loadDrawable(context, context, resourceId, theme);
    }

    public static Drawable getDrawable(Context packageContext, Context themeContext, int id) {
        return loadDrawable(packageContext, themeContext, id, null);
    }

    /**
     * context only supplies the package name for the comparison below. The drawable itself is
     * always loaded through themeContext.
     */
    public static Drawable loadDrawable(Context context, Context themeContext,
                                         int id, Resources.Theme theme) {
        try {
            // Once the flag has been cleared, later calls skip AppCompat and go straight to
            // resources.
            if (useVectorDrawables) {
                return loadVector(themeContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not available; stop trying it and fall back on the resources.
            useVectorDrawables = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown when both contexts share a package. Only a context from
            // another package falls back to ContextCompat.
            if (context.getPackageName().equals(themeContext.getPackageName())) {
                throw e;
            }

            // Otherwise fall back to ContextCompat with the other context.
            return ContextCompat.getDrawable(themeContext, id);
        } catch (Resources.NotFoundException e) {
            // This is ok, we'll retrieve the drawable directly from resources.
        }
        // Without an explicit theme, themeContext's own theme is used.
        return loadFromResources(themeContext, id, theme == null ? themeContext.getTheme() : theme);
    }

    public static Drawable loadFromResources(Context context, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    public static Drawable loadVector(Context context, int resId, Resources.Theme theme) {
        Context context_;

        // A non-null theme is applied by wrapping the context, so AppCompat resolves theme
        // attributes against it.
        if (theme != null) {
            context_ = new ContextThemeWrapper(context, theme);
        } else {
            context_ = context;
        }

        return AppCompatResources.getDrawable(context_, resId);
    }
}
