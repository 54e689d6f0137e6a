/*
 * Binds the picture_portrait_card_flexible layout, which needs the same two children as the
 * portrait card: an image view under card_image and a card container under cardView. Both inflate
 * overloads end in bind, which resolves the two children in that order and throws on the first one
 * that is missing.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class PicturePortraitCardFlexibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  private PicturePortraitCardFlexibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePortraitCardFlexibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePortraitCardFlexibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.picture_portrait_card_flexible, parent, false);
    if (attachToParent) {
      // Attaching manually means the binding's root is the child that was added, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePortraitCardFlexibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_image is checked first, so a layout missing both children reports card_image.
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PicturePortraitCardFlexibleBinding((ConstraintLayout) rootView, cardImage,
          cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
