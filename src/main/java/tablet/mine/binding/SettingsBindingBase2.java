/*
 * Holds the views of a settings screen as final fields: a parent layout, hint text, two switch
 * frames and two switches, together with its included title-bar binding. The bound activity sits
 * in a nullable field, and subclasses implement setActivity to handle it.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase2 extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout parentLayout;
    @NonNull
    public final android.widget.TextView hintsText;
    @NonNull
    public final android.widget.FrameLayout switchContainerStart;
    @NonNull
    public final android.widget.FrameLayout switchContainerEnd;
    @NonNull
    public final android.widget.Switch switchOne;
    @NonNull
    public final android.widget.Switch switchTwo;
    @NonNull
    public final tablet.mine.binding.AccountSettingBinding topContainer;

    /**
     * Starts null; only subclass code assigns it.
     */
    @Nullable
    public android.app.Activity activity;

    public SettingsBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout parentLayout
            , android.widget.TextView hintsText
            , android.widget.FrameLayout switchContainerStart
            , android.widget.FrameLayout switchContainerEnd
            , android.widget.Switch switchOne
            , android.widget.Switch switchTwo
            , tablet.mine.binding.AccountSettingBinding topContainer
    ) {
        // The base binding allocates one observer slot per local field from _localFieldCount
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.hintsText = hintsText;
        this.switchContainerStart = switchContainerStart;
        this.switchContainerEnd = switchContainerEnd;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.topContainer = topContainer;
    }

    /**
     * Declared here so code holding this base type can set the activity; subclasses do the work.
     */
    public abstract void setActivity(@Nullable android.app.Activity vActivity);
}
