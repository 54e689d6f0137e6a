/*
 * Declares the edit-info screen binding. A text field, its counter text, a submit text, two frame
 * containers and the binding of an included top-container layout are fixed at construction. The
 * activity variable stays mutable and should be changed through the abstract setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditInfoActivityBinding extends ViewDataBinding {

    public Activity activity;
    public final android.widget.EditText editText;
    public final android.widget.FrameLayout backContainer;
    public final android.widget.FrameLayout profileContainer;
    public final TextView submitView;
    public final TextView textCount;
    public final AccountSettingBinding topContainerBinding;

    public EditInfoActivityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText editText
        , android.widget.FrameLayout backContainer
        , android.widget.FrameLayout profileContainer
        , TextView submitView
        , TextView textCount
        , AccountSettingBinding topContainerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.backContainer = backContainer;
        this.profileContainer = profileContainer;
        this.submitView = submitView;
        this.textCount = textCount;
        this.topContainerBinding = topContainerBinding;
    }
    /**
     * In EditInfoActivityBindingImpl this stores the value and sets a dirty bit. Assigning the
     * public field directly skips that, so no rebind is scheduled.
     */
    public abstract void setActivity(Activity activity);
}
