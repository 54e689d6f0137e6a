/*
 * Holds the views of a line-edit screen and its included title-bar binding as final fields, plus
 * the activity it is bound to. Subclasses implement setActivity to handle that activity.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LineEditBindingBase extends ViewDataBinding {

    @NonNull
    public final com.zalsaro.common.views.LineEditTextView lineEditText;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final tablet.mine.binding.AccountSettingBinding topContainer;

    /**
     * Starts null and is assigned only through subclass code.
     */
    @Nullable
    public android.app.Activity activity;

    public LineEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.zalsaro.common.views.LineEditTextView lineEditText
            , android.widget.FrameLayout frameContainer
            , android.widget.TextView hintText
            , tablet.mine.binding.AccountSettingBinding topContainer
    ) {
        // The base binding sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineEditText = lineEditText;
        this.frameContainer = frameContainer;
        this.hintText = hintText;
        this.topContainer = topContainer;
    }

    /**
     * Declared here so callers holding this base type can set the activity.
     */
    public abstract void setActivity(@Nullable android.app.Activity vActivity);
}
