/*
 * Binds one nullable user info object to four text views in a LinearLayout that also includes a
 * toolbar layout with its own binding. Setters and invalidateAll record pending work as bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the user info once, and pushes its fields into the views. It then runs the
 * toolbar binding. The toolbar is invalidated, checked for pending work and given the lifecycle
 * owner together with this binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.R;
import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.common.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserInfoBinding2 extends UserInfoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the user info changed and 0x2 means a full rebind. The initial -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x2 at once.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;
    public final CommonToolbarNormalBinding toolbar;

    public UserInfoBinding2(DataBindingComponent dataBindingComponent, View root) {
        // Fills an 8-slot array from the view tree using sIncludes and sViewsWithIds, so every
        // slot index used below must stay under 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        // Slots 1 to 4, 6 and 7 go to the base class views, slot 5 is the toolbar binding and slot
        // 0 is the root.
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.nicknameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.toolbar = (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[5];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nicknameInput.setTag(null);
        this.genderText.setTag(null);
        // Tags the root view with this binding; the following invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full rebind already covers any bit that was
                // set.
                dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so a full rebind refreshes it as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the userInfo id is accepted; any other id returns false and changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.userInfo == variableId) {
            setUserInfo((com.zalsaro.common.bean.LoginData.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zalsaro.common.bean.LoginData.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Marks the user info as changed under the lock; the views are only updated later by
            // executeBindings, and bits from several setter calls accumulate until then.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // userInfo
        LoginData.UserInfo userInfo = this.mUserInfo;
        // userInfo != null
        boolean androidDatabindingViewDataBindingSafeUnboxMUserInfoNull310 = false;
        // userInfo.birthday
        long userInfoBirthday = 0;
        // userInfo.birthday as text
        String userInfoBirthdayText = null;
        // userInfo.email
        String userInfoEmail = null;
        // userInfo.nickName
        String userInfoNickName = null;
        // userInfo.phone
        String userInfoPhone = null;

        // Mask 0x3 covers both the user info bit and the full-rebind bit. Example: after
        // setUserInfo(null) the flags are 0x1, 0x1 & 0x3 is nonzero, the getters are skipped, and
        // the views receive null strings apart from the formatted value of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // userInfo != null
            androidDatabindingViewDataBindingSafeUnboxMUserInfoNull310 = (userInfo) != (null);
            if (androidDatabindingViewDataBindingSafeUnboxMUserInfoNull310) {
                // userInfo.birthday
                userInfoBirthday = userInfo.getBirthday();
                // userInfo.email
                userInfoEmail = userInfo.getEmail();
                // userInfo.nickName
                userInfoNickName = userInfo.getNickName();
                // userInfo.phone
                userInfoPhone = userInfo.getPhone();
            }
            // format the birthday, also when there is no user info
            userInfoBirthdayText = DateUtils.convertLongToTime(userInfoBirthday);
        }
        // Same mask as above, so the values computed there are always written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameLabel, userInfoBirthdayText);
            TextViewBindingAdapter.setText(this.emailLabel, userInfoEmail);
            TextViewBindingAdapter.setText(this.nicknameInput, userInfoNickName);
            TextViewBindingAdapter.setText(this.genderText, userInfoPhone);
        }
        // The toolbar binding runs after this binding's own views are set.
        executeBindingsOn(this.toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes the common toolbar layout, whose binding lands in slot 5 of
        // the 8.
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{5}, new int[]{R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id and fill slots 6 and 7.
        sViewsWithIds.put(com.alnora.mobile.mine.R.id.gender, 6);
        sViewsWithIds.put(com.alnora.mobile.mine.R.id.submit, 7);
    }

}
