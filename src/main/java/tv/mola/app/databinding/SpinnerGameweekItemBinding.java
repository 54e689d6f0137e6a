/*
 * Wraps the spinner_gameweek_item layout, a ConstraintLayout holding a single TextView, so the
 * text view is reached without repeated lookups. The inflate overloads inflate the layout
 * detached, attach it by hand when asked, and route through bind. bind finds the text view or
 * throws a NullPointerException naming its ID.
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

import tv.mola.app.R;

public final class SpinnerGameweekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGameweeks;

  private SpinnerGameweekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGameweeks) {
    this.rootView = rootView;
    this.tvGameweeks = tvGameweeks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerGameweekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerGameweekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout parameters on the root
    // while returning the root itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_gameweek_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerGameweekItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_gameweeks;
      // If the root is not a ViewGroup, this lookup returns null and the missing-ID error follows.
      TextView tvGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (tvGameweeks == null) {
        break missingId;
      }

      return new SpinnerGameweekItemBinding((ConstraintLayout) rootView, tvGameweeks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
