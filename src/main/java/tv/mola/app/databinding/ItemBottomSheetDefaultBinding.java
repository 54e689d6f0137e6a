/*
 * Gives typed fields for the two views of the item_bottom_sheet_default layout, an image view and
 * a text view. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * each id in order, then either builds the binding or throws naming the missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemBottomSheetDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final TextView tvDesc;

  private ItemBottomSheetDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecklist, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivChecklist = ivChecklist;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_bottom_sheet_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // If both views are missing, the exception names iv_checklist, because it is looked up
      // first.
      id = R.id.iv_checklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's ConstraintLayout root. Anything else
      // throws ClassCastException.
      return new ItemBottomSheetDefaultBinding((ConstraintLayout) rootView, ivChecklist, tvDesc);
    }
    // Reached only after a break. id holds the failed lookup, turned into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
