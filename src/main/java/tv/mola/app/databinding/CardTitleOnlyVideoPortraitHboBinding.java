/*
 * Binds the card_title_only_video_portrait_hbo layout and exposes its card image, card container,
 * duration box and text, free-streaming label, ribbon image and title as final fields. Control
 * runs from either inflate overload into bind, or straight into bind for a view inflated
 * elsewhere. bind looks up seven children by ID and builds the binding only when all of them are
 * present. The root doubles as rootLayout and as the value of getRoot.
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

public final class CardTitleOnlyVideoPortraitHboBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private CardTitleOnlyVideoPortraitHboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView,
      @NonNull RelativeLayout durationLayout, @NonNull TextView durationText,
      @NonNull TextView freeStreamingText, @NonNull ImageView ribbonImage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.freeStreamingText = freeStreamingText;
    this.ribbonImage = ribbonImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the returned root is unattached, and without a container its root
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static CardTitleOnlyVideoPortraitHboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create fitting layout params for the root, while attachment
   * is still left to the addView call below. attachToParent true therefore requires a non-null
   * parent.
   */
  @NonNull
  public static CardTitleOnlyVideoPortraitHboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_title_only_video_portrait_hbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all seven IDs. A missing child yields a
   * NullPointerException that names it, and the checks run in field order, so only the first gap
   * is reported.
   */
  @NonNull
  public static CardTitleOnlyVideoPortraitHboBinding bind(@NonNull View rootView) {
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

      // Taken from the root rather than found by ID, and the cast fails with ClassCastException
      // for any other root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardTitleOnlyVideoPortraitHboBinding((ConstraintLayout) rootView, cardImage,
          cardView, durationLayout, durationText, freeStreamingText, ribbonImage, rootLayout,
          titleText);
    }
    // Example: if only title_text is absent, all six earlier lookups pass and id is
    // R.id.title_text. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
