/*
 * Binds genre_layout_item_view_holder, a ConstraintLayout holding one TextView, so callers can
 * reach txt_genre without their own lookup. bind resolves that single id and throws a
 * NullPointerException naming it when absent.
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

/**
 * A view binding class for the genre_layout_item_view_holder layout.
 */
public final class GenreLayoutItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtGenre;

  private GenreLayoutItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtGenre) {
    this.rootView = rootView;
    this.txtGenre = txtGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreLayoutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreLayoutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with attachToParent true, a non-null parent is
    // needed for the addView below.
    View root = inflater.inflate(R.layout.genre_layout_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreLayoutItemViewHolderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.txt_genre;
      TextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      // The single lookup succeeded, so the binding always carries a non-null txtGenre; the cast
      // requires a ConstraintLayout root.
      return new GenreLayoutItemViewHolderBinding((ConstraintLayout) rootView, txtGenre);
    }
    // txt_genre is the only id looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
