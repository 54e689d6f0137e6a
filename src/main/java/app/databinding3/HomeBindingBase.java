/*
 * Base for home-screen bindings. It exposes 25 views as public final fields, so callers reach them
 * without findViewById. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view; HomeBinding supplies those views from its mapped slots.
 * Because the fields are final, each view is fixed for the binding's lifetime, and a new view tree
 * needs a new binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.cast.CastView;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;

/**
 * Abstract, so a subclass must implement the ViewDataBinding rebind methods.
 */
public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {
  
  public final CardView bottomBar;
  
  public final View bottomLine;
  
  public final CastView castButton;
  
  public final DrawerLayout drawerLayout;
  
  public final ImageView homeLogo;
  
  public final FrameLayout homeMessage;
  
  public final ImageView homeSearch;
  
  public final TextView homeTitle;
  
  public final TextView ivScan;
  
  public final TextView matchSearchView;
  
  public final ExpandableListView menuList;
  
  public final TextView messageCount;
  
  public final RoundedImageView musicPoster;
  
  public final NavigationBarView navigationBar;
  
  public final View navigationBarLine;
  
  public final ImageView notify;
  
  public final TextView setting;
  
  public final ImageView slideMenu;
  
  public final ConstraintLayout slideMenuLayout;
  
  public final View topLine;
  
  public final RelativeLayout topParent;
  
  public final RoundedImageView userAvatar;
  
  public final TextView userEmail;
  
  public final TextView userName;
  
  public final NoScrollViewPager viewPager;
  
  /**
   * Parameters are ordered alphabetically by field name, not by layout position. Several share a
   * type (seven TextViews, four ImageViews, three plain Views), so the compiler catches only type
   * mismatches and callers must match positions with care.
   */
  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomBar, View bottomLine, CastView castButton, DrawerLayout drawerLayout,
      ImageView homeLogo, FrameLayout homeMessage, ImageView homeSearch, TextView homeTitle,
      TextView ivScan, TextView matchSearchView, ExpandableListView menuList, TextView messageCount,
      RoundedImageView musicPoster, NavigationBarView navigationBar, View navigationBarLine,
      ImageView notify, TextView setting, ImageView slideMenu, ConstraintLayout slideMenuLayout,
      View topLine, RelativeLayout topParent, RoundedImageView userAvatar, TextView userEmail,
      TextView userName, NoScrollViewPager viewPager) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; HomeBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomLine = bottomLine;
    this.castButton = castButton;
    this.drawerLayout = drawerLayout;
    this.homeLogo = homeLogo;
    this.homeMessage = homeMessage;
    this.homeSearch = homeSearch;
    this.homeTitle = homeTitle;
    this.ivScan = ivScan;
    this.matchSearchView = matchSearchView;
    this.menuList = menuList;
    this.messageCount = messageCount;
    this.musicPoster = musicPoster;
    this.navigationBar = navigationBar;
    this.navigationBarLine = navigationBarLine;
    this.notify = notify;
    this.setting = setting;
    this.slideMenu = slideMenu;
    this.slideMenuLayout = slideMenuLayout;
    this.topLine = topLine;
    this.topParent = topParent;
    this.userAvatar = userAvatar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.viewPager = viewPager;
  }
}
