/*
 * Binds a profile-editing layout under a root LinearLayout. It holds an included common toolbar, a
 * RoundedImageView avatar, and TextViews for tips, nickname, introduction, sex, birthday,
 * birth_day, email and mobile. The view tree is mapped into eleven slots; ProfileEditBindingBase
 * receives the avatar and nine TextViews, and this class keeps the root and the toolbar binding.
 * Rebinding sets no view values itself: it clears dirtyFlags and runs the toolbar binding.
 * invalidateAll and setLifecycleOwner forward to the toolbar too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ProfileEditBinding extends ProfileEditBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, 1 the toolbar include inside it, and 2 to 10 the ids below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] { com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.avatar, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.tips, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.nickname, 4);
        viewIds.put(com.alnora.mobile.mine.R.id.introduction, 5);
        viewIds.put(com.alnora.mobile.mine.R.id.sex, 6);
        viewIds.put(com.alnora.mobile.mine.R.id.birthday, 7);
        viewIds.put(com.alnora.mobile.mine.R.id.birth_day, 8);
        viewIds.put(com.alnora.mobile.mine.R.id.email, 9);
        viewIds.put(com.alnora.mobile.mine.R.id.mobile, 10);
    }


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    // dirty flag
    public long dirtyFlags = -1L;
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
    }
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in the order 2, 8, 7, 9, 5, 10, 4, 6, 3: avatar, birth_day,
        // birthday, email, introduction, mobile, nickname, sex, tips. The views at those ids must
        // match the cast types, or construction throws ClassCastException.
        super(bindingComponent, view, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit is set, including the -1 left by field initialization if
            // invalidateAll had not run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and drops the value, reporting true, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before the toolbar runs means an invalidate arriving during that run leaves a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
