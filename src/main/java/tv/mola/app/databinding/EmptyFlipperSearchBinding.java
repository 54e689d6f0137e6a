/*
 * Binds the empty_flipper_search layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to an ExpandedGridView and two TextViews. Both inflate overloads feed the
 * inflated root to bind, which finds the three views by id. It builds the binding only when all
 * three are present and otherwise throws a NullPointerException naming the missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;
import tv.mola.app.customwidget.ExpandedGridView;

public final class EmptyFlipperSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandedGridView listCardEmpty;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final TextView notFound3Text;

  private EmptyFlipperSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandedGridView listCardEmpty, @NonNull TextView notFound,
      @NonNull TextView notFound3Text) {
    this.rootView = rootView;
    this.listCardEmpty = listCardEmpty;
    this.notFound = notFound;
    this.notFound3Text = notFound3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFlipperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.empty_flipper_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFlipperSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in the order list_card_empty, not_found, not_found_3_text; if not_found is
    // missing, for instance, not_found_3_text is never checked and the message names not_found.
    missingId: {
      id = R.id.list_card_empty;
      ExpandedGridView listCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listCardEmpty == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.not_found_3_text;
      TextView notFound3Text = ViewBindings.findChildViewById(rootView, id);
      if (notFound3Text == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new EmptyFlipperSearchBinding((LinearLayout) rootView, listCardEmpty, notFound,
          notFound3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
