/*
 * Binds the card_blank_video_landscape layout: a ConstraintLayout root, an image, a CardView, a
 * duration RelativeLayout with its text, a free-streaming text and a ribbon image. inflate builds
 * the view tree and hands it to bind. bind finds six child views by id and builds the binding only
 * when all are present. rootLayout is the root itself, so it needs no lookup and is the same
 * object getRoot returns.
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

public final class CardBlankVideoLandscapeBinding implements ViewBinding {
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

  /**
   * Receives the root twice, as rootView and rootLayout, both pointing to one ConstraintLayout.
   */
  private CardBlankVideoLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static CardBlankVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBlankVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_blank_video_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBlankVideoLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The six lookups run in field order, and the first null one decides the reported id. For
    // example, a tree without duration_text reports that name even if ribbon_image is also absent.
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

      // rootLayout is a cast, not a search, so it can never be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of producing the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CardBlankVideoLandscapeBinding((ConstraintLayout) rootView, cardImage, cardView,
          durationLayout, durationText, freeStreamingText, ribbonImage, rootLayout);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
