/*
 * Gives typed access to the hub button layout: two ImageViews plus the root ConstraintLayout. bind
 * resolves both images and exposes the root twice, as the private rootView returned by getRoot and
 * as the public rootLayout field. The inflate overloads create the layout and then call bind.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ButtonHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hubBackground;

  @NonNull
  public final ImageView hubImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ButtonHubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hubBackground,
      @NonNull ImageView hubImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.hubBackground = hubBackground;
    this.hubImage = hubImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.button_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHubBinding bind(@NonNull View rootView) {
    int id;
    // Only the two image lookups can break out of this block, so the error always names one of
    // them.
    missingId: {
      id = R.id.hub_background;
      // findChildViewById searches the root's children, which is why the root itself is taken by
      // cast further down rather than looked up.
      ImageView hubBackground = ViewBindings.findChildViewById(rootView, id);
      if (hubBackground == null) {
        break missingId;
      }

      id = R.id.hub_image;
      ImageView hubImage = ViewBindings.findChildViewById(rootView, id);
      if (hubImage == null) {
        break missingId;
      }

      // The root view itself is the layout with the root_layout id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView and rootLayout are the same object, so changes made through either field affect
      // the one root view.
      return new ButtonHubBinding((ConstraintLayout) rootView, hubBackground, hubImage, rootLayout);
    }
    // Reached only on a missing image; the message includes its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
