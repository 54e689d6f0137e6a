/*
 * Binds the views of the portrait HBO video card layout to typed fields. This card has no title or
 * description view, only the image, card container, duration views, free-streaming label and
 * ribbon. inflate produces the layout and calls bind, which checks six child ids in order, casts
 * the root to ConstraintLayout and builds the binding. If an id is absent, bind instead throws
 * NullPointerException for the first one it misses.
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

public final class CardHboVideoPortraitBinding implements ViewBinding {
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
  public final TextView freeStreamingText;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private CardHboVideoPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView,
      @NonNull RelativeLayout durationLayout, @NonNull TextView durationText,
      @NonNull TextView freeStreamingText, @NonNull ImageView ribbonImage,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.freeStreamingText = freeStreamingText;
    this.ribbonImage = ribbonImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHboVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHboVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false regardless of the argument, because inflating attached
    // would return the parent instead of the card root that bind must receive. Attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.card_hbo_video_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHboVideoPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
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

      id = R.id.free_streaming_text;
      TextView freeStreamingText = ViewBindings.findChildViewById(rootView, id);
      if (freeStreamingText == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      // The root cast is the last step here, after all six lookups succeed, so a missing child is
      // always reported before a wrong root type could raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CardHboVideoPortraitBinding((ConstraintLayout) rootView, cardImage, cardView,
          durationLayout, durationText, freeStreamingText, ribbonImage, rootLayout);
    }
    // Only reached by a break. For example, if duration_layout is found and duration_text is not,
    // id is R.id.duration_text and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
