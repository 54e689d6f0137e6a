/*
 * Holds typed references to the sort_my_watchlist_bottom_sheet layout, a ConstraintLayout root
 * with one RecyclerView inside. Both inflate overloads end in bind, which callers can also use on
 * an already inflated root. bind finds the list, casts the root and builds the instance.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SortMyWatchlistBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheet;

  private SortMyWatchlistBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomSheet) {
    this.rootView = rootView;
    this.rvBottomSheet = rvBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortMyWatchlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortMyWatchlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching happens by
    // hand below, so a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sort_my_watchlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMyWatchlistBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_bottom_sheet;
      // findChildViewById searches only below the root, so the list must be a descendant and not
      // the root itself.
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      return new SortMyWatchlistBottomSheetBinding((ConstraintLayout) rootView, rvBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
