/*
 * Binds the video_controller_language_selection layout, whose root is a ConstraintLayout, to a
 * RelativeLayout container, an ImageView and a TextView. The inflate overloads inflate the layout
 * and pass its root to bind, attaching it to the parent only on request. bind resolves the three
 * views by id in order and throws NullPointerException naming the first missing one. Each instance
 * wraps one inflated root, and its fields are fixed after construction.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches only below rootView, so the view with id container must be nested
   * inside the ConstraintLayout root and cannot be the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView selectionText;

  private VideoControllerLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView itemSelected,
      @NonNull TextView selectionText) {
    this.rootView = rootView;
    this.container = container;
    this.itemSelected = itemSelected;
    this.selectionText = selectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the parent without
    // attaching it; addView below does that.
    View root = inflater.inflate(R.layout.video_controller_language_selection, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLanguageSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If container is missing, binding fails here before item_selected or selection_text are
      // looked up.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new VideoControllerLanguageSelectionBinding((ConstraintLayout) rootView, container,
          itemSelected, selectionText);
    }
    // id holds the id of the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
