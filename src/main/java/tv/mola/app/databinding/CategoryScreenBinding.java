package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * Binding class for category_screen.xml layout.
 *
 * This class holds references to all views defined in the category screen layout.
 */
public final class CategoryScreenBinding implements ViewBinding {

  /** Root view of the layout */
  @NonNull private final ConstraintLayout rootView;

  /** Bottom sheet for displaying description text */
  @NonNull public final DescriptionTextBottomSheetBinding bottomSheetDescriptionText;

  /** Layout container for description text bottom sheet */
  @NonNull public final LinearLayout bottomSheetLayoutDescriptionText;

  /** Layout container for share bottom sheet */
  @NonNull public final LinearLayout bottomSheetLayoutShare;

  /** Layout container for sort bottom sheet */
  @NonNull public final LinearLayout bottomSheetLayoutSort;

  /** Bottom sheet for sorting playlists */
  @NonNull public final SortPlaylistBottomSheetBinding bottomSheetSort;

  /** Button for opening sort options */
  @NonNull public final CardView btnSort;

  /** Container for snackbar display */
  @NonNull public final CoordinatorLayout clSnackbar;

  /** Default error screen with refresh option */
  @NonNull public final LayoutRefreshPageBinding defaultErrorScreenLayout;

  /** ImageView indicating active filter */
  @NonNull public final ImageView filterActive;

  /**
   * Bound to R.id.imageView2; like every field here it is non-null once bind returns.
   */
  @NonNull public final ImageView imageView2;

  /** Coordinator layout for bottom sheet management */
  @NonNull public final CoordinatorLayout layoutBottomSheet;

  /** Loading screen overlay */
  @NonNull public final LoadingScreenBinding loadingScreenLayout;

  /** RecyclerView of the category screen */
  @NonNull public final RecyclerView recyclerView;

  /** Shadow overlay view */
  @NonNull public final RelativeLayout shadow;

  /** Bottom sheet for sharing functionality */
  @NonNull public final ShareBottonSheetBinding shareBottomSheet;

  /** ImageView showing current sort order */
  @NonNull public final ImageView sortIndicator;

  /** Layout container for sort controls */
  @NonNull public final LinearLayout sortLayout;

  /** ViewFlipper switching between screen states */
  @NonNull public final ViewFlipper viewFlipper;

  /**
   * Private constructor to enforce binding usage through static methods.
   */
  private CategoryScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull DescriptionTextBottomSheetBinding bottomSheetDescriptionText,
      @NonNull LinearLayout bottomSheetLayoutDescriptionText,
      @NonNull LinearLayout bottomSheetLayoutShare,
      @NonNull LinearLayout bottomSheetLayoutSort,
      @NonNull SortPlaylistBottomSheetBinding bottomSheetSort,
      @NonNull CardView btnSort,
      @NonNull CoordinatorLayout clSnackbar,
      @NonNull LayoutRefreshPageBinding defaultErrorScreenLayout,
      @NonNull ImageView filterActive,
      @NonNull ImageView imageView2,
      @NonNull CoordinatorLayout layoutBottomSheet,
      @NonNull LoadingScreenBinding loadingScreenLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout shadow,
      @NonNull ShareBottonSheetBinding shareBottomSheet,
      @NonNull ImageView sortIndicator,
      @NonNull LinearLayout sortLayout,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bottomSheetDescriptionText = bottomSheetDescriptionText;
    this.bottomSheetLayoutDescriptionText = bottomSheetLayoutDescriptionText;
    this.bottomSheetLayoutShare = bottomSheetLayoutShare;
    this.bottomSheetLayoutSort = bottomSheetLayoutSort;
    this.bottomSheetSort = bottomSheetSort;
    this.btnSort = btnSort;
    this.clSnackbar = clSnackbar;
    this.defaultErrorScreenLayout = defaultErrorScreenLayout;
    this.filterActive = filterActive;
    this.imageView2 = imageView2;
    this.layoutBottomSheet = layoutBottomSheet;
    this.loadingScreenLayout = loadingScreenLayout;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.shareBottomSheet = shareBottomSheet;
    this.sortIndicator = sortIndicator;
    this.sortLayout = sortLayout;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root ConstraintLayout of this binding
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same view that was passed to bind, so through inflate it is the freshly inflated
    // root.
    return rootView;
  }

  /**
   * Inflates the category screen layout and binds it to a new instance of CategoryScreenBinding.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @return A new instance of CategoryScreenBinding with all views bound
   */
  @NonNull
  public static CategoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the category screen layout and optionally attaches it to a parent view.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @param parent The parent view to attach the inflated layout to (can be null)
   * @param attachToParent Whether to attach the inflated layout to the parent
   * @return A new instance of CategoryScreenBinding with all views bound
   */
  @NonNull
  public static CategoryScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // container. The false keeps the inflater from attaching it; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.category_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a CategoryScreenBinding instance.
   *
   * @param rootView The root view of the layout to bind
   * @return A new instance of CategoryScreenBinding with all views bound
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static CategoryScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every view below is required. Lookups run in this fixed order and stop at the first null, so
    // when several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.bottom_sheet_description_text;
      View bottomSheetDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDescriptionText == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before any later id is checked.
      // The field keeps this nested binding, not the raw view.
      DescriptionTextBottomSheetBinding binding_bottomSheetDescriptionText = DescriptionTextBottomSheetBinding.bind(bottomSheetDescriptionText);

      id = R.id.bottom_sheet_layout_description_text;
      LinearLayout bottomSheetLayoutDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutDescriptionText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_share;
      LinearLayout bottomSheetLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutShare == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_sort;
      LinearLayout bottomSheetLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutSort == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_sort;
      View bottomSheetSort = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSort == null) {
        break missingId;
      }
      SortPlaylistBottomSheetBinding binding_bottomSheetSort = SortPlaylistBottomSheetBinding.bind(bottomSheetSort);

      id = R.id.btn_sort;
      CardView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cl_snackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      id = R.id.default_error_screen_layout;
      View defaultErrorScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorScreenLayout == null) {
        break missingId;
      }
      LayoutRefreshPageBinding binding_defaultErrorScreenLayout = LayoutRefreshPageBinding.bind(defaultErrorScreenLayout);

      id = R.id.filter_active;
      ImageView filterActive = ViewBindings.findChildViewById(rootView, id);
      if (filterActive == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.loading_screen_layout;
      View loadingScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenLayout == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loadingScreenLayout = LoadingScreenBinding.bind(loadingScreenLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share_bottom_sheet;
      View shareBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomSheet == null) {
        break missingId;
      }
      ShareBottonSheetBinding binding_shareBottomSheet = ShareBottonSheetBinding.bind(shareBottomSheet);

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

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout; any other root type throws ClassCastException here.
      return new CategoryScreenBinding((ConstraintLayout) rootView, binding_bottomSheetDescriptionText,
          bottomSheetLayoutDescriptionText, bottomSheetLayoutShare, bottomSheetLayoutSort,
          binding_bottomSheetSort, btnSort, clSnackbar, binding_defaultErrorScreenLayout,
          filterActive, imageView2, layoutBottomSheet, binding_loadingScreenLayout, recyclerView,
          shadow, binding_shareBottomSheet, sortIndicator, sortLayout, viewFlipper);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into a name of the form package:id/entry for the message, for
    // example one ending in id/btn_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
