/*
 * Declares the views of the record mode screen, the included top container binding and a nullable
 * activity, and requires subclasses to implement setActivity. Each constructor argument is stored
 * into its matching final field exactly once. Only activity changes after construction, through
 * the subclass setter.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecordModeBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout checkBoxParent;

    @NonNull
    public final CheckBox loose;

    @NonNull
    public final TextView looseDes;

    /**
     * Null until setActivity runs; read once per binding pass and forwarded to the top container.
     */
    @Nullable
    public Activity activity;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final CheckBox strict;

    @NonNull
    public final TextView strictDes;

    @NonNull
    public final AccountSettingBinding topContainer;

    public RecordModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ConstraintLayout checkBoxParent
        , @NonNull CheckBox loose, @NonNull TextView looseDes
        , @NonNull FrameLayout rootContainer
        , @NonNull CheckBox strict, @NonNull TextView strictDes
        , @NonNull AccountSettingBinding topContainer
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 1 for the
        // observed container.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxParent = checkBoxParent;
        this.loose = loose;
        this.looseDes = looseDes;
        this.rootContainer = rootContainer;
        this.strict = strict;
        this.strictDes = strictDes;
        this.topContainer = topContainer;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
