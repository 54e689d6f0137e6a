/*
 * Binds a small layout whose root RelativeLayout carries an ImageView and a TextView, with the
 * root also exposed as container. bind checks the two children in order and throws an exception
 * naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerTextSelectionBinding implements ViewBinding {
  /**
   * Same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView selectionText;

  private VideoControllerTextSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView itemSelected,
      @NonNull TextView selectionText) {
    this.rootView = rootView;
    this.container = container;
    this.itemSelected = itemSelected;
    this.selectionText = selectionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerTextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.video_controller_text_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerTextSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned, but the cast cannot break out of the block, so id is
      // always set by the time a break happens. Throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      // Reached only once item_selected was found, so a layout lacking both views reports
      // item_selected.
      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      return new VideoControllerTextSelectionBinding((RelativeLayout) rootView, container,
          itemSelected, selectionText);
    }
    // Resource name of the failing lookup, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
