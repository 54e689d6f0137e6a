/*
 * Declares the user profile screen binding. Eight views are fixed at construction, among them the
 * avatar, back button, follow-state text, tab layout, toolbar and view pager. The Profile field
 * holds the mutable bound data. Only setProfile, implemented in UserProfileBindingImpl, also flags
 * the profile dirty and schedules the texts to refresh; writing the public field directly does
 * not.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBinding extends ViewDataBinding {

    public com.zalsaro.network.bean.wemedia.UserProfileData.Profile profile;
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final android.widget.ImageButton back;
    public final android.widget.TextView followState;
    public final androidx.constraintlayout.widget.ConstraintLayout info;
    public final com.zalsaro.common.views.SuperTabLayoutView tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.FrameLayout topContainer;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Takes the views in the alphabetical order of their field names. The mapping from layout
     * slots happens in the subclass.
     */
    public UserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , android.widget.ImageButton back
        , android.widget.TextView followState
        , androidx.constraintlayout.widget.ConstraintLayout info
        , com.zalsaro.common.views.SuperTabLayoutView tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout topContainer
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.back = back;
        this.followState = followState;
        this.info = info;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }
    public abstract void setProfile(com.zalsaro.network.bean.wemedia.UserProfileData.Profile profile);
}
