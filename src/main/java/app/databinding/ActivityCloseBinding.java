/*
 * Holds a close button, a share button and a title text view taken from a laid-out view tree. It
 * also holds three nullable values (title, enabled flag, activity) that a subclass writes and
 * binds into those views.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloseBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    public String title;
    @Nullable
    public Boolean enabled;
    @Nullable
    public Activity activity;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding unchanged, then
     * keeps the three views, which the caller has already located.
     */
    public ActivityCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView shareButton
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.titleView = titleView;
    }

}
