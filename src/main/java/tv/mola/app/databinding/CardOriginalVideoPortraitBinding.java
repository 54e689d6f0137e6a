/*
 * Gives typed access to the card_original_video_portrait layout, with the same five child fields
 * as the landscape card. inflate creates the tree and always finishes in bind. bind looks up each
 * child beneath the root and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Fields are final and assigned once, and bind throws rather than produce a binding
 * with a null field.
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

public final class CardOriginalVideoPortraitBinding implements ViewBinding {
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
   * Only bind calls this, after every argument has passed its null check.
   */
  private CardOriginalVideoPortraitBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOriginalVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attachment happens afterwards in
   * addView and needs a non-null parent.
   */
  @NonNull
  public static CardOriginalVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_original_video_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOriginalVideoPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // A break exits with id equal to the ID just searched for. So the first missing view in lookup
    // order, starting with card_image, is the one reported.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children are present.
      return new CardOriginalVideoPortraitBinding((ConstraintLayout) rootView, cardImage, cardView,
          durationLayout, durationText, ribbonImage);
    }
    // The thrown message ends in the missing view's resource name, such as one ending in
    // id/duration_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
