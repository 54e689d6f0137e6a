/*
 * Abstract data-binding base for the profile screen. Its constructor stores final references to
 * the avatar, the back and edit buttons, the follower, following and praise layouts, the info
 * layout, tab layout, toolbar, top container and view pager. It declares setProfile for subclasses
 * to implement, and the profile itself sits in the mutable mProfile field.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.wemedia.UserProfileData;

public abstract class ProfileBindingBase extends ViewDataBinding{

    /**
     * Unlike the final view fields, this can change after construction: ProfileBinding's
     * setProfile assigns it and its executeBindings reads it.
     */
    public UserProfileData.Profile mProfile;
    public final RoundedImageView avatar;

    public final ImageButton backButton;

    public final TextView editButton;

    public final LinearLayout followersLayout;

    public final LinearLayout followingLayout;

    public final ConstraintLayout infoLayout;

    public final LinearLayout praisedLayout;

    public final SuperTabLayoutView tabLayout;

    public final Toolbar toolbar;

    /**
     * This is a plain FrameLayout, not the included AccountSettingBinding used by other screens.
     */
    public final FrameLayout topContainer;

    public final ViewPager viewPager;

    /**
     * The argument order must match the positional casts a subclass passes; ProfileBinding, for
     * example, supplies slot 10 as avatar and slot 16 as viewPager.
     */
    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView avatar
        , ImageButton backButton
        , TextView editButton
        , LinearLayout followersLayout
        , LinearLayout followingLayout
        , ConstraintLayout infoLayout
        , LinearLayout praisedLayout
        , SuperTabLayoutView tabLayout
        , Toolbar toolbar
        , FrameLayout topContainer
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.backButton = backButton;
        this.editButton = editButton;
        this.followersLayout = followersLayout;
        this.followingLayout = followingLayout;
        this.infoLayout = infoLayout;
        this.praisedLayout = praisedLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }
    public abstract void setProfile(UserProfileData.Profile Profile);
}
