/*
 * Binds the live_screen layout to typed fields: a RelativeLayout holding a banner RecyclerView,
 * tabs with a ViewPager2, a swipe-refresh container, a filter button and indicator, an overlay, a
 * ViewFlipper and a bottom sheet. Two children are included sub-layouts. Their views are found by
 * id and passed to FilterLiveScreenBinding.bind and LoadingScreenBinding.bind, so those fields
 * hold nested binding objects rather than plain views. bind checks twelve ids in order and stops
 * at the first absent one, and both inflate paths funnel into it.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.mola.app.R;

public final class LiveScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final CardView btnFilter;

  @NonNull
  public final ImageView filterActive;

  /**
   * Nested binding built from the view with id filter_live_screen; its own fields reach the views
   * inside that sub-tree.
   */
  @NonNull
  public final FilterLiveScreenBinding filterLiveScreen;

  /**
   * Nested binding over the view with id layout_loading. LoadingScreenBinding.bind casts its
   * argument to ConstraintLayout and requires a progress_bar child, so that view must satisfy
   * both.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayoutLive;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewpager2Live;

  private LiveScreenBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bannerList,
      @NonNull LinearLayout bottomSheetLayout, @NonNull CardView btnFilter,
      @NonNull ImageView filterActive, @NonNull FilterLiveScreenBinding filterLiveScreen,
      @NonNull LoadingScreenBinding layoutLoading, @NonNull RelativeLayout overlay,
      @NonNull SwipeRefreshLayout refresh, @NonNull TabLayout tabLayoutLive,
      @NonNull TextView txtFilter, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager2 viewpager2Live) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnFilter = btnFilter;
    this.filterActive = filterActive;
    this.filterLiveScreen = filterLiveScreen;
    this.layoutLoading = layoutLoading;
    this.overlay = overlay;
    this.refresh = refresh;
    this.tabLayoutLive = tabLayoutLive;
    this.txtFilter = txtFilter;
    this.viewFlipper = viewFlipper;
    this.viewpager2Live = viewpager2Live;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment and then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.filter_active;
      ImageView filterActive = ViewBindings.findChildViewById(rootView, id);
      if (filterActive == null) {
        break missingId;
      }

      id = R.id.filter_live_screen;
      // Typed only as View because only its presence is checked here; the views inside it are
      // resolved by the nested bind on the next line.
      View filterLiveScreen = ViewBindings.findChildViewById(rootView, id);
      if (filterLiveScreen == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates here, before the remaining ids from
      // layout_loading onward are checked.
      FilterLiveScreenBinding binding_filterLiveScreen = FilterLiveScreenBinding.bind(filterLiveScreen);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // LoadingScreenBinding.bind casts layoutLoading to ConstraintLayout and throws
      // NullPointerException naming progress_bar if that child is absent.
      LoadingScreenBinding binding_layoutLoading = LoadingScreenBinding.bind(layoutLoading);

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout_live;
      TabLayout tabLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLive == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewpager2_live;
      ViewPager2 viewpager2Live = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Live == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new LiveScreenBinding((RelativeLayout) rootView, bannerList, bottomSheetLayout,
          btnFilter, filterActive, binding_filterLiveScreen, binding_layoutLoading, overlay,
          refresh, tabLayoutLive, txtFilter, viewFlipper, viewpager2Live);
    }
    // For example, if only view_flipper is absent, every earlier lookup and both nested binds
    // succeed, id holds R.id.view_flipper, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
