/*
 * Binds the card_original_video_portrait_hbo layout to typed fields; it has the portrait card's
 * five children but inflates its own layout resource. inflate builds the tree and calls bind. bind
 * searches beneath the root for each child in a fixed order. Once all are found, it passes them
 * and the root, cast to ConstraintLayout, to the private constructor. The first child not found
 * makes bind throw with that child's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class CardOriginalVideoPortraitHboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * Private and reached only from bind, so no field can hold null.
   */
  private CardOriginalVideoPortraitHboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView,
      @NonNull RelativeLayout durationLayout, @NonNull TextView durationText,
      @NonNull ImageView ribbonImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.ribbonImage = ribbonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes don't become layout params, and the root is
   * returned unattached.
   */
  @NonNull
  public static CardOriginalVideoPortraitHboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView rather than by inflate itself, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static CardOriginalVideoPortraitHboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_original_video_portrait_hbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOriginalVideoPortraitHboBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id tracks the ID being looked up. For example, when only cardView is missing, the block
    // breaks with id equal to R.id.cardView after card_image was found.
    missingId: {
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

      id = R.id.duration_layout;
      RelativeLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new CardOriginalVideoPortraitHboBinding((ConstraintLayout) rootView, cardImage,
          cardView, durationLayout, durationText, ribbonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
