/*
 * Binds the home_screen layout to typed fields for its six named children, one of which is wrapped
 * in its own LayoutDefaultErrorScreenBinding. inflate builds the tree and delegates to bind. bind
 * resolves the children in a fixed order inside a labeled block. On the first lookup that returns
 * null, it leaves the block and throws a NullPointerException naming that child's resource ID.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.mola.app.R;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding built in bind from the found layout_refresh_page view, not as a plain
   * View reference.
   */
  @NonNull
  public final LayoutDefaultErrorScreenBinding layoutRefreshPage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewpager2;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDefaultErrorScreenBinding layoutRefreshPage, @NonNull LinearLayout llInfo,
      @NonNull TabLayout tabLayout, @NonNull TextView tvInfo, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.layoutRefreshPage = layoutRefreshPage;
    this.llInfo = llInfo;
    this.tabLayout = tabLayout;
    this.tvInfo = tvInfo;
    this.viewFlipper = viewFlipper;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching happens
    // below instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, with id still
    // holding the lookup that failed. For example, if tab_layout is missing, layoutRefreshPage and
    // llInfo have already been found, viewFlipper and viewpager2 are never searched, and the
    // message names tab_layout.
    missingId: {
      id = R.id.layout_refresh_page;
      View layoutRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshPage == null) {
        break missingId;
      }
      // The found view is wrapped immediately, before any of the remaining lookups run.
      LayoutDefaultErrorScreenBinding binding_layoutRefreshPage = LayoutDefaultErrorScreenBinding.bind(layoutRefreshPage);

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new HomeScreenBinding((ConstraintLayout) rootView, binding_layoutRefreshPage, llInfo,
          tabLayout, tvInfo, viewFlipper, viewpager2);
    }
    // getResourceName turns the numeric ID into its package:type/entry string so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
