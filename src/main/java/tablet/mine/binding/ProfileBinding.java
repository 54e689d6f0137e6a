/*
 * Concrete data binding for a user-profile layout. It maps seventeen views, passes eleven to the
 * base class and keeps the root plus five text views that show profile fields. setProfile stores a
 * UserProfileData.Profile and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and reads the nickname, about-me text and three counts
 * from the profile. It then formats each count with CountUtils.returnNewCount and writes all five
 * strings into their TextViews.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.CountUtils;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.wemedia.UserProfileData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ProfileBinding extends ProfileBindingBase  {


    /**
     * No included layouts. Slots 1 to 5 are the data-bound text views, found through their binding
     * tags rather than viewIds, and slots 6 to 16 come from the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_container, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.back, 8);
        viewIds.put(R.id.info, 9);
        viewIds.put(R.id.avatar, 10);
        viewIds.put(R.id.edit, 11);
        viewIds.put(R.id.followers, 12);
        viewIds.put(R.id.praised, 13);
        viewIds.put(R.id.following, 14);
        viewIds.put(R.id.tab_layout, 15);
        viewIds.put(R.id.view_pager, 16);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final TextView nickname;
    public final TextView aboutMe;
    public final TextView followersCount;
    public final TextView praisedCount;
    public final TextView followingCount;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[10]
            , (ImageButton) bindings[8]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (SuperTabLayoutView) bindings[15]
            , (Toolbar) bindings[7]
            , (FrameLayout) bindings[6]
            , (ViewPager) bindings[16]
            );
        // Binding tags are cleared on the root and on the five text views that receive values.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickname = (TextView) bindings[1];
        this.nickname.setTag(null);
        this.aboutMe = (TextView) bindings[2];
        this.aboutMe.setTag(null);
        this.followersCount = (TextView) bindings[3];
        this.followersCount.setTag(null);
        this.praisedCount = (TextView) bindings[4];
        this.praisedCount.setTag(null);
        this.followingCount = (TextView) bindings[5];
        this.followingCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the profile variable id is handled; any other id returns false and leaves the
        // binding unchanged.
        if (BR.profile == variableId) {
            setProfile((UserProfileData.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(UserProfileData.Profile Profile) {
        this.mProfile = Profile;
        // Bit 0x1 alone passes the 0x3 test in executeBindings, so the next pass rewrites all five
        // texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no local fields, so nothing reaching here marks the binding
        // dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String contentValueAboutMe = null;
        int contentValueFansCount = 0;
        String contentValueNickName = null;
        String contentValueSubscribeCountContentsCountUtilsReturnNewCountContentValueSubscribeCount = null;
        String contentValuePraiseCountContentsCountUtilsReturnNewCountContentValuePraiseCount = null;
        String contentValueFansCountContentsCountUtilsReturnNewCountContentValueFansCount = null;
        int contentValueSubscribeCount1 = 0;
        int contentValuePraiseCount1 = 0;
        // Flags are copied and cleared under the lock, so a setProfile during the pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single profile reference.
        UserProfileData.Profile profile = mProfile;

        // Both 0x1 (new profile) and 0x2 (full invalidation) lead here. For example, flags 0x2
        // right after construction compute values from whatever mProfile holds, which is null if
        // no profile was set yet.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile the strings stay null and the counts stay 0. The name and
                // about-me views then get null text, while each count view gets
                // CountUtils.returnNewCount(0).
                if (profile != null) {
                    // read profile.subscribeCount
                    contentValueSubscribeCount1 = profile.getSubscribeCount();
                    // read profile.aboutMe
                    contentValueAboutMe = profile.getAboutMe();
                    // read profile.praiseCount
                    contentValuePraiseCount1 = profile.getPraiseCount();
                    // read profile.fansCount
                    contentValueFansCount = profile.getFansCount();
                    // read profile.nickName
                    contentValueNickName = profile.getNickName();
                }

                // read CountUtils.returnNewCount(profile.subscribeCount)
                contentValueSubscribeCountContentsCountUtilsReturnNewCountContentValueSubscribeCount = CountUtils.returnNewCount(contentValueSubscribeCount1);
                // read CountUtils.returnNewCount(profile.praiseCount)
                contentValuePraiseCountContentsCountUtilsReturnNewCountContentValuePraiseCount = CountUtils.returnNewCount(contentValuePraiseCount1);
                // read CountUtils.returnNewCount(profile.fansCount)
                contentValueFansCountContentsCountUtilsReturnNewCountContentValueFansCount = CountUtils.returnNewCount(contentValueFansCount);
        }

        // Same mask as above: values are computed in the first block and only written here, and
        // each count view gets the formatted string rather than the raw int.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, contentValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMe, contentValueAboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersCount, contentValueFansCountContentsCountUtilsReturnNewCountContentValueFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praisedCount, contentValuePraiseCountContentsCountUtilsReturnNewCountContentValuePraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCount, contentValueSubscribeCountContentsCountUtilsReturnNewCountContentValueSubscribeCount);
        }
    }
}
