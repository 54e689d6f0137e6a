/*
 * Gives typed access to the sort bottom sheet: a Button, an ImageView, a RecyclerView, a TextView
 * and a plain View under a ConstraintLayout root. The inflate overloads create the layout and hand
 * it to bind, and bind also works on a view inflated elsewhere. bind looks up the five children in
 * order and builds the instance only when all are present; the fields are final afterwards.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class BottomSheetSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewLine;

  private BottomSheetSortBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSort, @NonNull TextView tvSort,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvSort = rvSort;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back standalone for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the id of the first child that was not
    // found.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      // The lookup returns the view cast to RecyclerView, so a different view class under rv_sort
      // throws ClassCastException instead of breaking out.
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new BottomSheetSortBinding((ConstraintLayout) rootView, btnApply, ivClose, rvSort,
          tvSort, viewLine);
    }
    // Runs only after a break, turning the unresolved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
