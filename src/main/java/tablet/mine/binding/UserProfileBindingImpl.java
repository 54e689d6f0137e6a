/*
 * Binds the user profile screen from a Profile. The constructor maps fourteen slots, gives eight
 * id-found views to the parent, and keeps the root RelativeLayout and five bound text views
 * itself. setProfile sets dirty bit 0x1 and invalidateAll sets 0x2. On either bit, executeBindings
 * reads the nick name, about-me text and three counts, formats each count with
 * CountUtils.returnNewCount and writes all five texts. The about-me text is passed through
 * unformatted. Each method that reads or writes mDirtyFlags does so under this object's lock.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class UserProfileBindingImpl extends UserProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 6 to 13. Slots 1 to 5 are the bound text views, located by
        // mapBindings from layout tags, and slot 0 is the root, so there are 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.follow_state, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    public final android.widget.RelativeLayout rootRelativeLayout;
    public final TextView aboutMeView;
    public final TextView fansCountView;
    public final TextView nicknameView;
    public final TextView praiseCountView;
    public final TextView subscribeCountView;

    public UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots 10, 8, 11, 9, 12, 7, 6 and 13 in its own parameter order.
        // Changing the id table means changing these indexes too.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // The five bound texts are kept in this class rather than the parent: slot 2 about-me, 3
        // fans, 1 nick name, 4 praise, 5 subscribe. Each tag is cleared once its view is captured.
        this.aboutMeView = (TextView) bindings[2];
        this.aboutMeView.setTag(null);
        this.fansCountView = (TextView) bindings[3];
        this.fansCountView.setTag(null);
        this.nicknameView = (TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.praiseCountView = (TextView) bindings[4];
        this.praiseCountView.setTag(null);
        this.subscribeCountView = (TextView) bindings[5];
        this.subscribeCountView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2. The first pass therefore
        // writes default texts even if no profile has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Other ids return false and leave the profile unchanged.
        if (BR.profile == variableId) {
            setProfile((com.zalsaro.network.bean.wemedia.UserProfileData.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile, sets 0x1, raises a change for the profile property and schedules a pass.
     * A later setProfile before that pass just overwrites the stored value, and the pass reads
     * whichever profile is current.
     */
    @Override
    public void setProfile(com.zalsaro.network.bean.wemedia.UserProfileData.Profile Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile
        com.zalsaro.network.bean.wemedia.UserProfileData.Profile Profile = this.profile;
        // profile.subscribeCount
        int profileSubscribeCount = 0;
        // profile.aboutMe
        String profileAboutMe = null;
        // profile.fansCount
        int profileFansCount = 0;
        // CountUtils.returnNewCount(profile.subscribeCount)
        String profileSubscribeCountCountUtilsReturnNewCountProfileSubscribeCount = null;
        // profile.aboutMe, shown as is
        String profileAboutMeCountUtilsReturnNewCountProfileAboutMe = null;
        // profile.praiseCount
        int profilePraiseCount = 0;
        // CountUtils.returnNewCount(profile.fansCount)
        String profileFansCountCountUtilsReturnNewCountProfileFansCount = null;
        // CountUtils.returnNewCount(profile.praiseCount)
        String profileSubscribeCount2CountUtilsReturnNewCountProfilePraiseCount = null;
        // profile.nickName
        java.lang.String profileNickNames = null;


        // The 0x3 mask covers both bits. After setProfile alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the values are recomputed; after a full invalidate, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile the three counts stay 0 and the nick name and about-me stay
                // null. returnNewCount is still called on each 0.
                if (Profile != null) {
                    // read profile.subscribeCount
                    profileSubscribeCount = Profile.getSubscribeCount();
                    // read profile.aboutMe
                    profileAboutMe = Profile.getAboutMe();
                    // read profile.fansCount
                    profileFansCount = Profile.getFansCount();
                    // read profile.praiseCount
                    profilePraiseCount = Profile.getPraiseCount();
                    // read profile.nickName
                    profileNickNames = Profile.getNickName();
                }


                // read CountUtils.returnNewCount(profile.subscribeCount)
                profileSubscribeCountCountUtilsReturnNewCountProfileSubscribeCount = com.zalsaro.common.util.CountUtils.returnNewCount(profileSubscribeCount);
                // profile.aboutMe is not formatted
                profileAboutMeCountUtilsReturnNewCountProfileAboutMe = profileAboutMe;
                // read CountUtils.returnNewCount(profile.fansCount)
                profileFansCountCountUtilsReturnNewCountProfileFansCount = com.zalsaro.common.util.CountUtils.returnNewCount(profileFansCount);
                // read CountUtils.returnNewCount(profile.praiseCount)
                profileSubscribeCount2CountUtilsReturnNewCountProfilePraiseCount = com.zalsaro.common.util.CountUtils.returnNewCount(profilePraiseCount);
        }
        // Writes happen only under the same mask, so a pass that finds neither bit leaves the
        // views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes through TextViewBindingAdapter, which skips the write when the text
            // is unchanged. Repeat passes with the same profile therefore leave the views as they
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMeView, profileAboutMeCountUtilsReturnNewCountProfileAboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountView, profileFansCountCountUtilsReturnNewCountProfileFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, profileNickNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountView, profileSubscribeCount2CountUtilsReturnNewCountProfilePraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeCountView, profileSubscribeCountCountUtilsReturnNewCountProfileSubscribeCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
