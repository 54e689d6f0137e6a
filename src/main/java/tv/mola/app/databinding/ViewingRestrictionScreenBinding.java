/*
 * Binds typed references to the views of the viewing-restriction screen: text views, a confirm
 * button, a shadow container, a separator line and an embedded date-picker sheet. inflate creates
 * the layout and passes the root to bind. bind resolves each required view in a fixed order and
 * throws, naming the first one that is absent. The date-picker sheet is found as a plain view and
 * wrapped in its own DatepickerScrollBinding, so its inner views are reached through that nested
 * object rather than through fields here.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * All eleven public fields are required; no lookup in bind is optional.
 */
public final class ViewingRestrictionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout dateBottomSheetLayout;

  /**
   * Holds the nested binding built from the view with id datepicker_scroll_sheet, not that view
   * itself.
   */
  @NonNull
  public final DatepickerScrollBinding datepickerScrollSheet;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDob;

  @NonNull
  public final TextView tvDescDobDetail;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDob;

  /**
   * The constructor is private so that instances come only from bind, after all lookups have
   * succeeded.
   */
  private ViewingRestrictionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout dateBottomSheetLayout,
      @NonNull DatepickerScrollBinding datepickerScrollSheet, @NonNull View horizontalLine,
      @NonNull RelativeLayout shadow, @NonNull TextView tvDesc, @NonNull TextView tvDescDob,
      @NonNull TextView tvDescDobDetail, @NonNull TextView tvDob, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDob) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateBottomSheetLayout = dateBottomSheetLayout;
    this.datepickerScrollSheet = datepickerScrollSheet;
    this.horizontalLine = horizontalLine;
    this.shadow = shadow;
    this.tvDesc = tvDesc;
    this.tvDescDob = tvDescDob;
    this.tvDescDobDetail = tvDescDobDetail;
    this.tvDob = tvDob;
    this.tvTitle = tvTitle;
    this.tvTitleDob = tvTitleDob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewingRestrictionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewingRestrictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for that
    // parent, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.viewing_restriction_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewingRestrictionScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_bottom_sheet_layout;
      LinearLayout dateBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.datepicker_scroll_sheet;
      // Looked up as a generic View, because it is needed only as the argument to
      // DatepickerScrollBinding.bind.
      View datepickerScrollSheet = ViewBindings.findChildViewById(rootView, id);
      if (datepickerScrollSheet == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null. Anything it
      // throws propagates out of this bind before horizontal_line and the later views are checked.
      DatepickerScrollBinding binding_datepickerScrollSheet = DatepickerScrollBinding.bind(datepickerScrollSheet);

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_dob;
      TextView tvDescDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDob == null) {
        break missingId;
      }

      id = R.id.tv_desc_dob_detail;
      TextView tvDescDobDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDobDetail == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_dob;
      TextView tvTitleDob = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDob == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding, not the raw sheet view, is
      // what gets stored.
      return new ViewingRestrictionScreenBinding((ConstraintLayout) rootView, btnConfirm,
          dateBottomSheetLayout, binding_datepickerScrollSheet, horizontalLine, shadow, tvDesc,
          tvDescDob, tvDescDobDetail, tvDob, tvTitle, tvTitleDob);
    }
    // Example: if tv_dob is missing while every earlier view exists, id still holds R.id.tv_dob,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
