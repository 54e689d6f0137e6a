/*
 * Gives typed access to the gameweek-selection bottom sheet: a RecyclerWheelView and a TextView
 * under a ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind finds both children and builds the instance only when both
 * exist.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wongzhenyu.recyclerwheelview.RecyclerWheelView;

import tv.mola.app.R;

public final class BottomSheetSelectGameweekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerWheelView rvGameweeks;

  @NonNull
  public final TextView tvSelectGameweek;

  private BottomSheetSelectGameweekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerWheelView rvGameweeks, @NonNull TextView tvSelectGameweek) {
    this.rootView = rootView;
    this.rvGameweeks = rvGameweeks;
    this.tvSelectGameweek = tvSelectGameweek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectGameweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectGameweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, and with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_gameweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectGameweekBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view for the
    // error message.
    missingId: {
      id = R.id.rv_gameweeks;
      // The lookup returns the child cast to RecyclerWheelView, so a different view class under
      // this id throws ClassCastException instead of breaking.
      RecyclerWheelView rvGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (rvGameweeks == null) {
        break missingId;
      }

      id = R.id.tv_select_gameweek;
      TextView tvSelectGameweek = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGameweek == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, since it is cast before being stored.
      return new BottomSheetSelectGameweekBinding((ConstraintLayout) rootView, rvGameweeks,
          tvSelectGameweek);
    }
    // Only reached on a failed lookup; it names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
