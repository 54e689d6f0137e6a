/*
 * Concrete ProfileBinding for a screen whose root is a NestedScrollView holding 35 id-tagged views
 * and no included layouts. The static table gives each view a slot from 1 to 35. mapBindings fills
 * a 36-slot array with the root at slot 0, and the constructor casts each slot to the type its
 * superclass parameter expects. Nothing is bound to data: there are no variables and no observed
 * fields, and executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;

public class ProfileBindingImpl extends ProfileBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.head_portrait, 1);
        sparseIntArray.put(R.id.iv_scan, 2);
        sparseIntArray.put(R.id.person_info_parent, 3);
        sparseIntArray.put(R.id.username, 4);
        sparseIntArray.put(R.id.dynamic_info, 5);
        sparseIntArray.put(R.id.followers_count, 6);
        sparseIntArray.put(R.id.following_count, 7);
        sparseIntArray.put(R.id.multi_profile, 8);
        sparseIntArray.put(R.id.tv_follower, 9);
        sparseIntArray.put(R.id.history, 10);
        sparseIntArray.put(R.id.collect, 11);
        sparseIntArray.put(R.id.comment, 12);
        sparseIntArray.put(R.id.startLive, 13);
        sparseIntArray.put(R.id.play_list, 14);
        sparseIntArray.put(R.id.liveRecord, 15);
        sparseIntArray.put(R.id.subscription, 16);
        sparseIntArray.put(R.id.purchase_history, 17);
        sparseIntArray.put(R.id.redemption_code, 18);
        sparseIntArray.put(R.id.download, 19);
        sparseIntArray.put(R.id.setting, 20);
        sparseIntArray.put(R.id.accountAndSecurity, 21);
        sparseIntArray.put(R.id.notification, 22);
        sparseIntArray.put(R.id.contactUs, 23);
        sparseIntArray.put(R.id.address_list, 24);
        sparseIntArray.put(R.id.order_list, 25);
        sparseIntArray.put(R.id.live_reservation, 26);
        sparseIntArray.put(R.id.subscribed_reservation, 27);
        sparseIntArray.put(R.id.refundList, 28);
        sparseIntArray.put(R.id.gift_wallet, 29);
        sparseIntArray.put(R.id.gift_reward_history, 30);
        sparseIntArray.put(R.id.user_goods, 31);
        sparseIntArray.put(R.id.sign_out, 32);
        sparseIntArray.put(R.id.terms_of_service, 33);
        sparseIntArray.put(R.id.privacy_policy, 34);
        sparseIntArray.put(R.id.about, 35);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 36 is the root at slot 0 plus the 35 slots from the static block. A new id-tagged view
        // needs both a new table entry and a larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only state is the binding as a whole being dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The constructor passes 0 local fields to the superclass, so there is no field whose
        // change could be handled here.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter list, not slot order: slot 35 (about) comes
        // first and slot 4 (username) last. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException. For example, slot 5 (dynamic_info) is taken as a
        // LinearLayout and slot 3 (person_info_parent) as a RelativeLayout.
        super(bindingComponent, view, 0, (TextView) objArr[35], (TextView) objArr[21], (TextView) objArr[24], (TextView) objArr[11], (TextView) objArr[12], (TextView) objArr[23], (TextView) objArr[19], (LinearLayout) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[30], (TextView) objArr[29], (RoundedImageView) objArr[1], (TextView) objArr[10], (ImageView) objArr[2], (TextView) objArr[15], (TextView) objArr[26], (FrameLayout) objArr[8], (TextView) objArr[22], (TextView) objArr[25], (RelativeLayout) objArr[3], (TextView) objArr[14], (TextView) objArr[34], (TextView) objArr[17], (TextView) objArr[18], (TextView) objArr[28], (TextView) objArr[20], (TextView) objArr[32], (TextView) objArr[13], (TextView) objArr[27], (TextView) objArr[16], (TextView) objArr[33], (TextView) objArr[9], (TextView) objArr[31], (TextView) objArr[4]);
        // All bits are set so pending work is reported from the start; invalidateAll below narrows
        // this to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        // Clears the tag on the root view now that its slot has been filled.
        nestedScrollView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
