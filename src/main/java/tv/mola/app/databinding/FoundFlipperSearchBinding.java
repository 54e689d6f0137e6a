/*
 * Gives typed access to the found_flipper_search layout: a TextView and an ExpandedGridView inside
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up both children
 * by id and returns a binding only if both exist; otherwise it throws with the missing view's
 * name.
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

public final class FoundFlipperSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView found;

  @NonNull
  public final ExpandedGridView listCardResult;

  private FoundFlipperSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView found,
      @NonNull ExpandedGridView listCardResult) {
    this.rootView = rootView;
    this.found = found;
    this.listCardResult = listCardResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundFlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundFlipperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params while the inflater leaves it detached. addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.found_flipper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundFlipperSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // found is checked before list_card_result, so if both are missing only found is reported.
    missingId: {
      id = R.id.found;
      TextView found = ViewBindings.findChildViewById(rootView, id);
      if (found == null) {
        break missingId;
      }

      id = R.id.list_card_result;
      // The view with this id must be an ExpandedGridView, or this assignment throws
      // ClassCastException.
      ExpandedGridView listCardResult = ViewBindings.findChildViewById(rootView, id);
      if (listCardResult == null) {
        break missingId;
      }

      return new FoundFlipperSearchBinding((LinearLayout) rootView, found, listCardResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
