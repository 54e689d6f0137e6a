/*
 * Binds the parental_lock_item layout, whose LinearLayout root holds an age rating row made of an
 * image, a text, an inner LinearLayout and a separator view. Both inflate overloads inflate that
 * layout and end in bind, and bind also accepts a root inflated elsewhere. bind finds the four
 * views by id in field order and throws on the first one absent, so a built instance always has
 * all four set.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ParentalLockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgeRatingItem;

  @NonNull
  public final LinearLayout llAgeRatingItem;

  @NonNull
  public final TextView tvAgeRatingItem;

  /**
   * This field is typed as plain View, so the lookup for it accepts a view of any class.
   */
  @NonNull
  public final View verticalLine;

  private ParentalLockItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgeRatingItem,
      @NonNull LinearLayout llAgeRatingItem, @NonNull TextView tvAgeRatingItem,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.ivAgeRatingItem = ivAgeRatingItem;
    this.llAgeRatingItem = llAgeRatingItem;
    this.tvAgeRatingItem = tvAgeRatingItem;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalLockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.parental_lock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalLockItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The search stops at the first null with id left on it. For example, if tv_age_rating_item is
    // missing, the image and row lookups pass, id is R.id.tv_age_rating_item, and vertical_line is
    // never searched.
    missingId: {
      id = R.id.iv_age_rating_item;
      ImageView ivAgeRatingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeRatingItem == null) {
        break missingId;
      }

      id = R.id.ll_age_rating_item;
      // ll_age_rating_item is found by searching below the root, so it is a different LinearLayout
      // from the one returned by getRoot.
      LinearLayout llAgeRatingItem = ViewBindings.findChildViewById(rootView, id);
      if (llAgeRatingItem == null) {
        break missingId;
      }

      id = R.id.tv_age_rating_item;
      TextView tvAgeRatingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRatingItem == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // This point is reached only when all four views were found. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ParentalLockItemBinding((LinearLayout) rootView, ivAgeRatingItem, llAgeRatingItem,
          tvAgeRatingItem, verticalLine);
    }
    // The exception text names the first missing view by its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
