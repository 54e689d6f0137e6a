package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tellato.elrefen.cast.CastView;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;

/**
 * Holds the main screen views: drawer, toolbar with back, search, cast, more, close and logo
 * icons, avatar and name, content and overlay frames, bottom bar, divider and a ViewPager.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final NavigationBarView navigationBar;
    @NonNull
    public final CastView castView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivCast;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flOverlay;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final View divider;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageView ivHint;

    /**
     * Twenty-three views follow _localFieldCount. Many share a type: eight ImageViews, three
     * TextViews and two FrameLayouts. A subclass passing them in the wrong order still compiles
     * but binds the wrong view.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupEmpty
        , ImageView ivBack
        , TextView tvTitle
        , NavigationBarView navigationBar
        , CastView castView
        , DrawerLayout drawerLayout
        , ImageView ivSearch
        , AppCompatImageView ivAvatar
        , TextView tvName
        , ImageView ivLogo
        , ImageView ivCast
        , ImageView ivClose
        , RelativeLayout toolbarLayout
        , ImageView ivMore
        , ImageView ivPlay
        , TextView tvSubtitle
        , FrameLayout flContent
        , FrameLayout flOverlay
        , ConstraintLayout clRoot
        , LinearLayout llBottom
        , View divider
        , NoScrollViewPager viewPager
        , ImageView ivHint
    ) {
        // The base binding must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEmpty = groupEmpty;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.navigationBar = navigationBar;
        this.castView = castView;
        this.drawerLayout = drawerLayout;
        this.ivSearch = ivSearch;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.ivLogo = ivLogo;
        this.ivCast = ivCast;
        this.ivClose = ivClose;
        this.toolbarLayout = toolbarLayout;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.tvSubtitle = tvSubtitle;
        this.flContent = flContent;
        this.flOverlay = flOverlay;
        this.clRoot = clRoot;
        this.llBottom = llBottom;
        // divider is typed only as View, so any view in that position is accepted.
        this.divider = divider;
        this.viewPager = viewPager;
        this.ivHint = ivHint;
    }

}
