/*
 * Inflates the PIN form layout into a twenty-slot binding array. Slot 0 is the root LinearLayout,
 * slot 1 the included toolbar binding, and slots 2 to 19 are views looked up by id. The
 * constructor casts those slots into the parent's fields, registers the toolbar as a child binding
 * and requests a first rebind. No variables are bound, so a rebind only clears the local dirty
 * flag and passes the work on to the toolbar, and pending work is reported whenever either side is
 * dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class PinCodeFormBinding extends PinCodeBinding {

    /**
     * Twenty slots: the root and toolbar at 0 and 1 plus eighteen id-mapped views at 2 to 19. The
     * size must equal the highest index plus one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
              new String[]{"common_toolbar_normal"},
              new int[]{1},
              new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});

            sViewsWithIds = new SparseIntArray();
            // Each id sets the slot that the constructor later reads; for example, now_pin_code
            // lands in slot 4, which is passed as the nowPinCode argument.
            sViewsWithIds.put(R.id.activity_root, 2);
            sViewsWithIds.put(R.id.currentPinTitle, 3);
            sViewsWithIds.put(R.id.now_pin_code, 4);
            // The id is spelled defaultPinWaringTips, while the field that slot 5 fills is
            // defaultPinWarningTips.
            sViewsWithIds.put(R.id.defaultPinWaringTips, 5);
            sViewsWithIds.put(R.id.forget_pin_code, 6);
            sViewsWithIds.put(R.id.newPinTitle, 7);
            sViewsWithIds.put(R.id.new_pin_code, 8);
            sViewsWithIds.put(R.id.new_pin_code_sec_title, 9);
            sViewsWithIds.put(R.id.new_pin_code_sec, 10);
            sViewsWithIds.put(R.id.emailTitle, 11);
            sViewsWithIds.put(R.id.ll, 12);
            sViewsWithIds.put(R.id.emailAddress, 13);
            sViewsWithIds.put(R.id.phone_line, 14);
            sViewsWithIds.put(R.id.get_verification, 15);
            sViewsWithIds.put(R.id.verificationCodeTitle, 16);
            sViewsWithIds.put(R.id.verification_code, 17);
            sViewsWithIds.put(R.id.line, 18);
            sViewsWithIds.put(R.id.submit, 19);
    }

    public final CommonToolbarNormalBinding toolbar;
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

        public PinCodeFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 20, sIncludes,
        sViewsWithIds));
    }

    public PinCodeFormBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slots are read out of
        // sequence: the third view argument is slot 5 and the fourth is slot 13.
        super(
            component, root, 0,(android.widget.RelativeLayout)bindings[2], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[5], (android.widget.EditText)bindings[13], (android.widget.TextView)bindings[11], (android.widget.TextView)bindings[6], (android.widget.TextView)bindings[15],
            (android.view.View)bindings[18], (android.widget.LinearLayout)bindings[12], (com.alnora.mobile.mine.weight.VerifyCodeView)bindings[8], (com.alnora.mobile.mine.weight.VerifyCodeView)bindings[10], (android.widget.TextView)bindings[9], (android.widget.TextView)bindings[7], (com.alnora.mobile.mine.weight.VerifyCodeView)bindings[4],
            (android.view.View)bindings[14], (android.widget.TextView)bindings[19], (android.widget.EditText)bindings[17], (android.widget.TextView)bindings[16]
        );
        this.toolbar = (CommonToolbarNormalBinding) bindings[1];
        // Registering the toolbar as contained lets it be rebound together with this binding.
        setContainedBinding(
            this.toolbar);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay after the toolbar assignment, because invalidateAll calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the initial -1, is replaced by the single bit that
                // means a full rebind.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        // Invalidating the toolbar first means the rebind requested next covers both this binding
        // and the included layout.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flag is zero, so pending toolbar work still makes this
        // method return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)   {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the toolbar the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; clearing the flag is the only local work before
            // the toolbar executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
