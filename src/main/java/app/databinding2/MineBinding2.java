/*
 * Binds a layout with a RelativeLayout root and 25 views found by id, with no included layouts and
 * no variables. mapBindings fills 26 slots: slot 0 is the root and slots 1 to 25 follow the id
 * table. The second constructor casts each slot and hands it to MineBaseBinding2 positionally.
 * Only one dirty flag exists, and executeBindings clears it without touching any view, so the
 * binding provides typed view references only.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;

public class MineBinding2 extends MineBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // There are no include layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slot numbers follow the order in which ids are registered, from 1 to 25; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.has_sign_in, 5);
        sViewsWithIds.put(R.id.user_info_parent, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.ll_record_parent, 11);
        sViewsWithIds.put(R.id.rv_recording_list, 12);
        sViewsWithIds.put(R.id.recording, 13);
        sViewsWithIds.put(R.id.favorites, 14);
        sViewsWithIds.put(R.id.subscription, 15);
        sViewsWithIds.put(R.id.buy, 16);
        sViewsWithIds.put(R.id.redemption_code, 17);
        sViewsWithIds.put(R.id.parental_lock, 18);
        sViewsWithIds.put(R.id.change_password, 19);
        sViewsWithIds.put(R.id.accountAndSecurity, 20);
        sViewsWithIds.put(R.id.notification, 21);
        sViewsWithIds.put(R.id.sign_out, 22);
        sViewsWithIds.put(R.id.not_sign_in, 23);
        sViewsWithIds.put(R.id.sign_in, 24);
        sViewsWithIds.put(R.id.btn_register, 25);
    }
    public MineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 26 must exceed the largest slot index, 25, or that slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 20
        // (accountAndSecurity) goes first, slot 1 (bar) second and slot 25 (btn_register) third. A
        // view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[1]
            , (Button) bindings[25]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[5]
            , (RoundedImageView) bindings[7]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[12]
            , (Button) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first bind, which has no view work to do.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings; there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flag, so clearing it completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
