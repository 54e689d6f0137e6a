/*
 * Gives typed fields for the views of the inbox_screen layout, so callers can reach its buttons,
 * image views, text views, tab layout, pager, flipper and two included onboarding panels without
 * their own id lookups. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, the only caller of the private
 * constructor. bind looks up each required id in a fixed order and returns a fully populated
 * binding, or throws naming the first id it could not find. The two onboarding panels are bound
 * through their own binding classes, so their children are resolved inside each panel.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.mola.app.R;

public final class InboxScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applySort;

  @NonNull
  public final CardView btnSort;

  @NonNull
  public final ImageView checkLatest;

  @NonNull
  public final ImageView checkOldest;

  @NonNull
  public final ImageView closeSort;

  @NonNull
  public final RelativeLayout containerLatest;

  @NonNull
  public final RelativeLayout containerOldest;

  @NonNull
  public final ImageView filterActive;

  /**
   * Binding for the first included onboarding panel. Its child views are looked up inside that
   * panel, not from this screen's root.
   */
  @NonNull
  public final InboxScreenOnBoarding1Binding inboxScreenOnBoarding1;

  @NonNull
  public final InboxScreenOnBoarding2Binding inboxScreenOnBoarding2;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView oldest;

  @NonNull
  public final CoordinatorLayout rootBottomSheet;

  @NonNull
  public final LinearLayout sortBy;

  @NonNull
  public final ImageView sortIndicator;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final ViewFlipper viewFlipperOnBoarding;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances exist only through bind, which passes every argument only after checking
   * that it is non-null.
   */
  private InboxScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button applySort,
      @NonNull CardView btnSort, @NonNull ImageView checkLatest, @NonNull ImageView checkOldest,
      @NonNull ImageView closeSort, @NonNull RelativeLayout containerLatest,
      @NonNull RelativeLayout containerOldest, @NonNull ImageView filterActive,
      @NonNull InboxScreenOnBoarding1Binding inboxScreenOnBoarding1,
      @NonNull InboxScreenOnBoarding2Binding inboxScreenOnBoarding2, @NonNull TextView latest,
      @NonNull TextView oldest, @NonNull CoordinatorLayout rootBottomSheet,
      @NonNull LinearLayout sortBy, @NonNull ImageView sortIndicator,
      @NonNull LinearLayout sortLayout, @NonNull TabLayout tabLayout, @NonNull TextView textSort,
      @NonNull ViewFlipper viewFlipperOnBoarding, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.applySort = applySort;
    this.btnSort = btnSort;
    this.checkLatest = checkLatest;
    this.checkOldest = checkOldest;
    this.closeSort = closeSort;
    this.containerLatest = containerLatest;
    this.containerOldest = containerOldest;
    this.filterActive = filterActive;
    this.inboxScreenOnBoarding1 = inboxScreenOnBoarding1;
    this.inboxScreenOnBoarding2 = inboxScreenOnBoarding2;
    this.latest = latest;
    this.oldest = oldest;
    this.rootBottomSheet = rootBottomSheet;
    this.sortBy = sortBy;
    this.sortIndicator = sortIndicator;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.textSort = textSort;
    this.viewFlipperOnBoarding = viewFlipperOnBoarding;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind needs. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.inbox_screen, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the returned root is always the layout's own view,
      // attached or not.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. The block itself
    // ends in a return, so code after it runs only after a break.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // earliest one. For example, if apply_sort is found but btn_sort is not, id still holds
      // R.id.btn_sort at the break, and the message names btn_sort.
      id = R.id.apply_sort;
      // findChildViewById searches beneath rootView and returns a generic type. If a view with
      // this id has a different class, the assignment fails with ClassCastException rather than
      // the missing-view exception.
      Button applySort = ViewBindings.findChildViewById(rootView, id);
      if (applySort == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      CardView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.check_latest;
      ImageView checkLatest = ViewBindings.findChildViewById(rootView, id);
      if (checkLatest == null) {
        break missingId;
      }

      id = R.id.check_oldest;
      ImageView checkOldest = ViewBindings.findChildViewById(rootView, id);
      if (checkOldest == null) {
        break missingId;
      }

      id = R.id.close_sort;
      ImageView closeSort = ViewBindings.findChildViewById(rootView, id);
      if (closeSort == null) {
        break missingId;
      }

      id = R.id.container_latest;
      RelativeLayout containerLatest = ViewBindings.findChildViewById(rootView, id);
      if (containerLatest == null) {
        break missingId;
      }

      id = R.id.container_oldest;
      RelativeLayout containerOldest = ViewBindings.findChildViewById(rootView, id);
      if (containerOldest == null) {
        break missingId;
      }

      id = R.id.filter_active;
      ImageView filterActive = ViewBindings.findChildViewById(rootView, id);
      if (filterActive == null) {
        break missingId;
      }

      id = R.id.inbox_screen_on_boarding_1;
      // The include's root is fetched as a plain View and handed to the panel's own bind. If one
      // of the panel's children is missing, that bind throws with the inner id before this method
      // checks its remaining ids.
      View inboxScreenOnBoarding1 = ViewBindings.findChildViewById(rootView, id);
      if (inboxScreenOnBoarding1 == null) {
        break missingId;
      }
      InboxScreenOnBoarding1Binding binding_inboxScreenOnBoarding1 = InboxScreenOnBoarding1Binding.bind(inboxScreenOnBoarding1);

      id = R.id.inbox_screen_on_boarding_2;
      View inboxScreenOnBoarding2 = ViewBindings.findChildViewById(rootView, id);
      if (inboxScreenOnBoarding2 == null) {
        break missingId;
      }
      // Same pattern as the first panel. The second panel reuses some child ids of the first, and
      // these do not clash because each panel's bind searches only under its own root.
      InboxScreenOnBoarding2Binding binding_inboxScreenOnBoarding2 = InboxScreenOnBoarding2Binding.bind(inboxScreenOnBoarding2);

      id = R.id.latest;
      TextView latest = ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.oldest;
      TextView oldest = ViewBindings.findChildViewById(rootView, id);
      if (oldest == null) {
        break missingId;
      }

      id = R.id.root_bottom_sheet;
      CoordinatorLayout rootBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomSheet == null) {
        break missingId;
      }

      id = R.id.sort_by;
      LinearLayout sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      ImageView sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.viewFlipper_on_boarding;
      ViewFlipper viewFlipperOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperOnBoarding == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's RelativeLayout root. A root of
      // another type throws ClassCastException.
      return new InboxScreenBinding((RelativeLayout) rootView, applySort, btnSort, checkLatest,
          checkOldest, closeSort, containerLatest, containerOldest, filterActive,
          binding_inboxScreenOnBoarding1, binding_inboxScreenOnBoarding2, latest, oldest,
          rootBottomSheet, sortBy, sortIndicator, sortLayout, tabLayout, textSort,
          viewFlipperOnBoarding, viewpager2);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
