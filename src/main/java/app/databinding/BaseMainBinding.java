/*
 * Abstract holder that keeps direct references to the views of one layout: several image and text
 * views, a drawer, top and bottom navigation views, a cast view, content and overlay frames and a
 * pager. Every field is final and set once in the constructor, so a subclass must hand over all
 * views in one call, in the parameter order shown. It declares no variables or bindings of its
 * own. ViewDataBinding supplies root handling and rebinding.
 */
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

public abstract class BaseMainBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so those views can be shown or hidden in one call.
     */
    @NonNull
    public final Group bottomNavGroup;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final NavigationBarView bottomNavigation;
    @NonNull
    public final CastView castView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivSearch;
    /**
     * Typed as AppCompatImageView, unlike the other images, so callers can use AppCompat-specific
     * methods on it without a cast.
     */
    @NonNull
    public final AppCompatImageView ivScan;
    @NonNull
    public final TextView messageCount;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView person;
    @NonNull
    public final ImageView search;
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flOverlay;
    @NonNull
    public final ConstraintLayout topNavigation;
    @NonNull
    public final LinearLayout topNavigationButtons;
    @NonNull
    public final View view;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageView watchHistory;

    /**
     * Each argument is stored unchanged in the field of the same name. Subclasses pass views cast
     * from a mapped bindings array, so a view in the wrong position fails at their cast, not here.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group bottomNavGroup
        , ImageView ivBack
        , TextView tvTitle
        , NavigationBarView bottomNavigation
        , CastView castView
        , DrawerLayout drawerLayout
        , ImageView ivSearch
        , AppCompatImageView ivScan
        , TextView messageCount
        , ImageView ivLogo
        , ImageView person
        , ImageView search
        , RelativeLayout searchContainer
        , ImageView ivMore
        , ImageView settings
        , TextView tvSubtitle
        , FrameLayout flContent
        , FrameLayout flOverlay
        , ConstraintLayout topNavigation
        , LinearLayout topNavigationButtons
        , View view
        , NoScrollViewPager viewPager
        , ImageView watchHistory
    ) {
        // The superclass must be built first; it records the root view and the number of locally
        // observed fields that its rebinding logic uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavGroup = bottomNavGroup;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.bottomNavigation = bottomNavigation;
        this.castView = castView;
        this.drawerLayout = drawerLayout;
        this.ivSearch = ivSearch;
        this.ivScan = ivScan;
        this.messageCount = messageCount;
        this.ivLogo = ivLogo;
        this.person = person;
        this.search = search;
        this.searchContainer = searchContainer;
        this.ivMore = ivMore;
        this.settings = settings;
        this.tvSubtitle = tvSubtitle;
        this.flContent = flContent;
        this.flOverlay = flOverlay;
        this.topNavigation = topNavigation;
        this.topNavigationButtons = topNavigationButtons;
        // view is typed only as View, so any view in that position is accepted.
        this.view = view;
        this.viewPager = viewPager;
        this.watchHistory = watchHistory;
    }

}
