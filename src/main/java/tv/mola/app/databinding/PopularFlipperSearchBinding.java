/*
 * Holds the views of the popular_flipper_search layout, whose root is a LinearLayout holding an
 * ExpandedGridView, a RecyclerView and a TextView. bind finds the three children in order and
 * throws a NullPointerException naming the first id that is missing. The inflate overloads inflate
 * the layout and forward its root to bind.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;
import tv.mola.app.customwidget.ExpandedGridView;

public final class PopularFlipperSearchBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings, so bind casts
   * rootView to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandedGridView listCardPopular;

  @NonNull
  public final RecyclerView listPopular;

  @NonNull
  public final TextView popularText;

  private PopularFlipperSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandedGridView listCardPopular, @NonNull RecyclerView listPopular,
      @NonNull TextView popularText) {
    this.rootView = rootView;
    this.listCardPopular = listCardPopular;
    this.listPopular = listPopular;
    this.popularText = popularText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularFlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularFlipperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and parent is used only for layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popular_flipper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularFlipperSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the missing view.
    missingId: {
      id = R.id.list_card_popular;
      ExpandedGridView listCardPopular = ViewBindings.findChildViewById(rootView, id);
      if (listCardPopular == null) {
        break missingId;
      }

      id = R.id.list_popular;
      RecyclerView listPopular = ViewBindings.findChildViewById(rootView, id);
      if (listPopular == null) {
        break missingId;
      }

      id = R.id.popular_text;
      TextView popularText = ViewBindings.findChildViewById(rootView, id);
      if (popularText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // lookups succeeded.
      return new PopularFlipperSearchBinding((LinearLayout) rootView, listCardPopular, listPopular,
          popularText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
