/*
 * Binds submenu_screen, a ConstraintLayout-rooted layout, to typed references for a list, an info
 * label, bottom-sheet containers and three included sub-layouts, each wrapped in its own binding.
 * inflate leads into bind, which checks ids in a fixed order, builds each nested binding as soon
 * as its included root is found, and passes all references to the private constructor. The first
 * missing id aborts bind with a NullPointerException naming it, so no partly filled instance
 * exists.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SubmenuScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayoutEmailCheck;

  @NonNull
  public final LinearLayout bottomSheetLayoutSetPassword;

  /**
   * A nested binding built by EmailCheckBottomSheetBinding.bind; the views of that sheet are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final EmailCheckBottomSheetBinding emailCheckBottomSheet;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout llSubMenuInfo;

  /**
   * Another nested binding, made from the view found under loading_screen.
   */
  @NonNull
  public final LoadingScreenBinding loadingScreen;

  /**
   * Nested binding for the set-password sheet, created from the view found under
   * set_password_bottom_sheet.
   */
  @NonNull
  public final SetPasswordBottomSheetBinding setPasswordBottomSheet;

  @NonNull
  public final RecyclerView submenuList;

  @NonNull
  public final TextView tvSubMenuInfo;

  private SubmenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetLayoutEmailCheck,
      @NonNull LinearLayout bottomSheetLayoutSetPassword,
      @NonNull EmailCheckBottomSheetBinding emailCheckBottomSheet,
      @NonNull CoordinatorLayout layoutBottomSheet, @NonNull LinearLayout llSubMenuInfo,
      @NonNull LoadingScreenBinding loadingScreen,
      @NonNull SetPasswordBottomSheetBinding setPasswordBottomSheet,
      @NonNull RecyclerView submenuList, @NonNull TextView tvSubMenuInfo) {
    this.rootView = rootView;
    this.bottomSheetLayoutEmailCheck = bottomSheetLayoutEmailCheck;
    this.bottomSheetLayoutSetPassword = bottomSheetLayoutSetPassword;
    this.emailCheckBottomSheet = emailCheckBottomSheet;
    this.layoutBottomSheet = layoutBottomSheet;
    this.llSubMenuInfo = llSubMenuInfo;
    this.loadingScreen = loadingScreen;
    this.setPasswordBottomSheet = setPasswordBottomSheet;
    this.submenuList = submenuList;
    this.tvSubMenuInfo = tvSubMenuInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns this layout's own root, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.submenu_screen, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmenuScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the return to the throw. Example: if loading_screen is absent, the
    // email check sheet binding has already been built, id becomes R.id.loading_screen, and the
    // exception names that id while the nested binding built so far is discarded.
    missingId: {
      id = R.id.bottom_sheet_layout_email_check;
      LinearLayout bottomSheetLayoutEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutEmailCheck == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_set_password;
      LinearLayout bottomSheetLayoutSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutSetPassword == null) {
        break missingId;
      }

      id = R.id.email_check_bottom_sheet;
      View emailCheckBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBottomSheet == null) {
        break missingId;
      }
      // Built right after its lookup and before layout_bottom_sheet is checked. Any failure inside
      // the nested bind therefore surfaces ahead of the later ids of this layout.
      EmailCheckBottomSheetBinding binding_emailCheckBottomSheet = EmailCheckBottomSheetBinding.bind(emailCheckBottomSheet);

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_sub_menu_info;
      LinearLayout llSubMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubMenuInfo == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loadingScreen = LoadingScreenBinding.bind(loadingScreen);

      id = R.id.set_password_bottom_sheet;
      View setPasswordBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordBottomSheet == null) {
        break missingId;
      }
      SetPasswordBottomSheetBinding binding_setPasswordBottomSheet = SetPasswordBottomSheetBinding.bind(setPasswordBottomSheet);

      id = R.id.submenu_list;
      RecyclerView submenuList = ViewBindings.findChildViewById(rootView, id);
      if (submenuList == null) {
        break missingId;
      }

      id = R.id.tv_sub_menu_info;
      TextView tvSubMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException after every lookup has succeeded.
      return new SubmenuScreenBinding((ConstraintLayout) rootView, bottomSheetLayoutEmailCheck,
          bottomSheetLayoutSetPassword, binding_emailCheckBottomSheet, layoutBottomSheet,
          llSubMenuInfo, binding_loadingScreen, binding_setPasswordBottomSheet, submenuList,
          tvSubMenuInfo);
    }
    // id holds the value assigned just before the failed lookup, so the message names the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
