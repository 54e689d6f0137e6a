/*
 * Binds the views of the parental_lock_settings_screen layout to typed fields. It uses the same
 * six rating rows as the lock screen binding, with a save button and a cancel text in place of a
 * continue button. inflate builds the tree and passes its root to bind, which finds each required
 * child by id in a fixed order and hands them to the private constructor. If any lookup fails,
 * bind throws with the failing id's resource name. The object never changes after construction,
 * and each field refers to a view inside the inflated hierarchy.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ParentalLockSettingsScreenBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with a
   * ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor and never reassigned, and each points into
   * rootView's tree.
   */
  @NonNull
  public final Button btnSaveChange;

  @NonNull
  public final ImageView ivCircleG;

  @NonNull
  public final ImageView ivCircleM18;

  @NonNull
  public final ImageView ivCircleNc16;

  @NonNull
  public final ImageView ivCirclePg;

  @NonNull
  public final ImageView ivCirclePg13;

  @NonNull
  public final ImageView ivCircleR21;

  @NonNull
  public final LinearLayout llG;

  @NonNull
  public final LinearLayout llM18;

  @NonNull
  public final LinearLayout llNc16;

  @NonNull
  public final LinearLayout llPg;

  @NonNull
  public final LinearLayout llPg13;

  @NonNull
  public final LinearLayout llR21;

  /**
   * The list view's adapter and layout manager are not configured here; the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvAgeRatings;

  /**
   * Unlike the other texts in this binding, tvCancel has no matching image or container, so it is
   * a standalone view in this layout.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvM18;

  @NonNull
  public final TextView tvNc16;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvPg13;

  @NonNull
  public final TextView tvR21;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are five vertical line views, one each for G, M18, NC16, PG and PG13. R21 has none, so
   * loops over all six rating rows must treat it as absent.
   */
  @NonNull
  public final View verticalLineG;

  @NonNull
  public final View verticalLineM18;

  @NonNull
  public final View verticalLineNc16;

  @NonNull
  public final View verticalLinePg;

  @NonNull
  public final View verticalLinePg13;

  /**
   * Reached only through bind, which guarantees that all twenty-nine arguments are non-null.
   */
  private ParentalLockSettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveChange, @NonNull ImageView ivCircleG, @NonNull ImageView ivCircleM18,
      @NonNull ImageView ivCircleNc16, @NonNull ImageView ivCirclePg,
      @NonNull ImageView ivCirclePg13, @NonNull ImageView ivCircleR21, @NonNull LinearLayout llG,
      @NonNull LinearLayout llM18, @NonNull LinearLayout llNc16, @NonNull LinearLayout llPg,
      @NonNull LinearLayout llPg13, @NonNull LinearLayout llR21,
      @NonNull RecyclerView rvAgeRatings, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvG, @NonNull TextView tvM18, @NonNull TextView tvNc16,
      @NonNull TextView tvPg, @NonNull TextView tvPg13, @NonNull TextView tvR21,
      @NonNull TextView tvTitle, @NonNull View verticalLineG, @NonNull View verticalLineM18,
      @NonNull View verticalLineNc16, @NonNull View verticalLinePg,
      @NonNull View verticalLinePg13) {
    this.rootView = rootView;
    this.btnSaveChange = btnSaveChange;
    this.ivCircleG = ivCircleG;
    this.ivCircleM18 = ivCircleM18;
    this.ivCircleNc16 = ivCircleNc16;
    this.ivCirclePg = ivCirclePg;
    this.ivCirclePg13 = ivCirclePg13;
    this.ivCircleR21 = ivCircleR21;
    this.llG = llG;
    this.llM18 = llM18;
    this.llNc16 = llNc16;
    this.llPg = llPg;
    this.llPg13 = llPg13;
    this.llR21 = llR21;
    this.rvAgeRatings = rvAgeRatings;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvG = tvG;
    this.tvM18 = tvM18;
    this.tvNc16 = tvNc16;
    this.tvPg = tvPg;
    this.tvPg13 = tvPg13;
    this.tvR21 = tvR21;
    this.tvTitle = tvTitle;
    this.verticalLineG = verticalLineG;
    this.verticalLineM18 = verticalLineM18;
    this.verticalLineNc16 = verticalLineNc16;
    this.verticalLinePg = verticalLinePg;
    this.verticalLinePg13 = verticalLinePg13;
  }

  /**
   * Returns the same root on every call; this is the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static ParentalLockSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is invoked on it without
   * a check.
   */
  @NonNull
  public static ParentalLockSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, but the inflater does not attach it,
    // so bind always sees a detached tree and the attach happens afterwards only if requested.
    View root = inflater.inflate(R.layout.parental_lock_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalLockSettingsScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its id.
    int id;
    // The labeled block gives one failure path. A break leaves id holding the lookup that failed,
    // while full success returns inside the block, so the lines after it run only when a view is
    // missing.
    missingId: {
      id = R.id.btn_save_change;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      Button btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.iv_circle_g;
      ImageView ivCircleG = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleG == null) {
        break missingId;
      }

      id = R.id.iv_circle_m18;
      ImageView ivCircleM18 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleM18 == null) {
        break missingId;
      }

      id = R.id.iv_circle_nc16;
      ImageView ivCircleNc16 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleNc16 == null) {
        break missingId;
      }

      id = R.id.iv_circle_pg;
      ImageView ivCirclePg = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePg == null) {
        break missingId;
      }

      id = R.id.iv_circle_pg13;
      ImageView ivCirclePg13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePg13 == null) {
        break missingId;
      }

      id = R.id.iv_circle_r21;
      ImageView ivCircleR21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleR21 == null) {
        break missingId;
      }

      id = R.id.ll_g;
      LinearLayout llG = ViewBindings.findChildViewById(rootView, id);
      if (llG == null) {
        break missingId;
      }

      id = R.id.ll_m18;
      LinearLayout llM18 = ViewBindings.findChildViewById(rootView, id);
      if (llM18 == null) {
        break missingId;
      }

      id = R.id.ll_nc16;
      LinearLayout llNc16 = ViewBindings.findChildViewById(rootView, id);
      if (llNc16 == null) {
        break missingId;
      }

      id = R.id.ll_pg;
      LinearLayout llPg = ViewBindings.findChildViewById(rootView, id);
      if (llPg == null) {
        break missingId;
      }

      id = R.id.ll_pg13;
      LinearLayout llPg13 = ViewBindings.findChildViewById(rootView, id);
      if (llPg13 == null) {
        break missingId;
      }

      id = R.id.ll_r21;
      LinearLayout llR21 = ViewBindings.findChildViewById(rootView, id);
      if (llR21 == null) {
        break missingId;
      }

      id = R.id.rv_age_ratings;
      RecyclerView rvAgeRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvAgeRatings == null) {
        break missingId;
      }

      // tv_cancel is checked between rv_age_ratings and tv_desc. If both tv_cancel and tv_desc
      // were missing, tv_cancel would be the one reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_g;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tv_m18;
      TextView tvM18 = ViewBindings.findChildViewById(rootView, id);
      if (tvM18 == null) {
        break missingId;
      }

      id = R.id.tv_nc16;
      TextView tvNc16 = ViewBindings.findChildViewById(rootView, id);
      if (tvNc16 == null) {
        break missingId;
      }

      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tv_pg13;
      TextView tvPg13 = ViewBindings.findChildViewById(rootView, id);
      if (tvPg13 == null) {
        break missingId;
      }

      id = R.id.tv_r21;
      TextView tvR21 = ViewBindings.findChildViewById(rootView, id);
      if (tvR21 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line_g;
      View verticalLineG = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineG == null) {
        break missingId;
      }

      id = R.id.vertical_line_m18;
      View verticalLineM18 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineM18 == null) {
        break missingId;
      }

      id = R.id.vertical_line_nc16;
      View verticalLineNc16 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineNc16 == null) {
        break missingId;
      }

      id = R.id.vertical_line_pg;
      View verticalLinePg = ViewBindings.findChildViewById(rootView, id);
      if (verticalLinePg == null) {
        break missingId;
      }

      id = R.id.vertical_line_pg13;
      View verticalLinePg13 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLinePg13 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Because the types overlap (many
      // TextViews), a swap compiles fine and binds the wrong view silently.
      return new ParentalLockSettingsScreenBinding((ConstraintLayout) rootView, btnSaveChange,
          ivCircleG, ivCircleM18, ivCircleNc16, ivCirclePg, ivCirclePg13, ivCircleR21, llG, llM18,
          llNc16, llPg, llPg13, llR21, rvAgeRatings, tvCancel, tvDesc, tvG, tvM18, tvNc16, tvPg,
          tvPg13, tvR21, tvTitle, verticalLineG, verticalLineM18, verticalLineNc16, verticalLinePg,
          verticalLinePg13);
    }
    // Only the first missing id in lookup order is reported. For example, if only
    // vertical_line_pg13 is absent, every earlier lookup passes and that name is the one resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
