/*
 * Maps a layout of twenty-five views, among them sign-in and sign-up buttons, an avatar, name and
 * email texts, a scroll container, an event list with its state icon and many menu text views, and
 * hands them to the superclass. No variables or expressions are bound: setVariable stores nothing,
 * no fields are observed and executeBindings only clears the dirty flags. The binding therefore
 * serves as typed access to the views.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.tablet_mine.R;

public class SettingsFragmentBinding extends AbstractUserInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Every view other than the root is found by id, in slots 1 to 24; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingButton, 1);
        sViewsWithIds.put(R.id.sign_in_container, 2);
        sViewsWithIds.put(R.id.sign_in, 3);
        sViewsWithIds.put(R.id.sign_up, 4);
        sViewsWithIds.put(R.id.info_container, 5);
        sViewsWithIds.put(R.id.user_info, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.info_name, 8);
        sViewsWithIds.put(R.id.info_email, 9);
        sViewsWithIds.put(R.id.infoEnd, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.recording, 12);
        sViewsWithIds.put(R.id.fav_item, 13);
        sViewsWithIds.put(R.id.subscription_item, 14);
        sViewsWithIds.put(R.id.purchase_history_item, 15);
        sViewsWithIds.put(R.id.redemption_code, 16);
        sViewsWithIds.put(R.id.event_list, 17);
        sViewsWithIds.put(R.id.event_state, 18);
        sViewsWithIds.put(R.id.parental_control, 19);
        sViewsWithIds.put(R.id.change_pw, 20);
        sViewsWithIds.put(R.id.setting, 21);
        sViewsWithIds.put(R.id.accountAndSecurity, 22);
        sViewsWithIds.put(R.id.notification, 23);
        sViewsWithIds.put(R.id.logout, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    /**
     * Becomes 0x1 in the constructor; the single bit only makes hasPendingBindings true until a
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public SettingsFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter in the same position; a local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (RoundedImageView) bindings[7]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[13]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[9]
            , (Barrier) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (ImageView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[6]
            );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Only the root needs its marker tag cleared.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit means just that a pass is due; there are no separate per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after the first executeBindings, since no setter sets bits again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports true for any id but stores no value.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so no change is handled.
            return false;
    }

    @Override
    public void executeBindings() {
        // The only work of a pass is to clear the flags; no view is updated.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
