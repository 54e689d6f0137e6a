/*
 * Abstract base for the account settings binding. It holds the root frame and the child bindings
 * for the four text rows and the account row, set once in the constructor, along with the activity
 * and presenter, which stay mutable for the subclass.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import tablet.mine.presenter.EditInfoFormData;

public abstract class ActivityBinding extends ViewDataBinding {
    public final TextPairBindingBase changePwItem;
    public final FrameLayout contentFrame;
    public final TextPairBindingBase deviceManagerItem;
    public final TextPairBindingBase editInfoItem;
    public final TextPairBindingBase parentLockItem;
    public final AccountSettingBinding accountItem;
    public Activity activity;
    public EditInfoFormData presenter;

    /**
     * Each argument is assigned to the field with its name, so callers must follow this parameter
     * order; AccountSettingsBinding passes slots 5, 6, 3, 0, 4, 2.
     */
    public ActivityBinding(Object obj, View view, int i, TextPairBindingBase changePwItem, TextPairBindingBase deviceManagerItem, TextPairBindingBase editInfoItem, FrameLayout contentFrame, TextPairBindingBase parentLockItem, AccountSettingBinding accountItem) {
        super(obj, view, i);
        this.changePwItem = changePwItem;
        this.deviceManagerItem = deviceManagerItem;
        this.editInfoItem = editInfoItem;
        this.contentFrame = contentFrame;
        this.parentLockItem = parentLockItem;
        this.accountItem = accountItem;
    }

    public abstract void setActivity(Activity activity);
}
