/*
 * Abstract data-binding base for the tablet alert. It holds six views as final fields, which the
 * generated subclass finds in the inflated layout and passes up through this constructor.
 */
package com.zalsaro.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.dialog.ResizeButtonLinearLayout;

/**
 * Base of the tablet alert: title, message and the OK and cancel buttons in a row that sizes itself.
 */
public abstract class CommonDialogTabletAlertBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView ok;
    @NonNull
    public final ResizeButtonLinearLayout resizeButtonLinearLayout;
    @NonNull
    public final TextView title;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each
     * view. Four parameters share the TextView type and the subclass passes them by position.
     * Swapping two of them would still compile but would bind the wrong view, for example cancel
     * in place of ok.
     */
    protected CommonDialogTabletAlertBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bottomButtons, TextView cancel, TextView message, TextView ok,
            ResizeButtonLinearLayout resizeButtonLinearLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtons = bottomButtons;
        this.cancel = cancel;
        this.message = message;
        this.ok = ok;
        this.resizeButtonLinearLayout = resizeButtonLinearLayout;
        this.title = title;
    }
}
