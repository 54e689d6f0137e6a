/*
 * Gives typed access to the views of the full-description portrait movie card, whose description
 * field uses the app's EllipsizingTextView. Both inflate overloads build
 * R.layout.card_full_desc_hbo_movie_portrait and pass the result to bind. bind looks up each child
 * in a fixed order, treats the root itself as rootLayout, and then builds the instance through the
 * private constructor. A layout missing any required id produces no instance; bind throws instead.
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
import tv.mola.app.customwidget.EllipsizingTextView;

public final class CardFullDescHboMoviePortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  /**
   * This is typed as the app's EllipsizingTextView, not a plain TextView. The desc_text view in
   * this layout must be of that class.
   */
  @NonNull
  public final EllipsizingTextView descText;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView freeStreamingText;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * This shares its object with rootView and comes from casting the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private CardFullDescHboMoviePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView,
      @NonNull EllipsizingTextView descText, @NonNull RelativeLayout durationLayout,
      @NonNull TextView durationText, @NonNull TextView freeStreamingText,
      @NonNull ImageView ribbonImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.descText = descText;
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

  @NonNull
  public static CardFullDescHboMoviePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFullDescHboMoviePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_full_desc_hbo_movie_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFullDescHboMoviePortraitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    // Checks run in declaration order and stop at the first missing child. id always names that
    // child when control leaves the block.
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

      id = R.id.desc_text;
      // findChildViewById is generic, so the result is returned already typed. A view of another
      // class under desc_text would fail at this assignment with ClassCastException.
      EllipsizingTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      // The root view doubles as rootLayout. This cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardFullDescHboMoviePortraitBinding((ConstraintLayout) rootView, cardImage,
          cardView, descText, durationLayout, durationText, freeStreamingText, ribbonImage,
          rootLayout, titleText);
    }
    // Resolves the failed id to its full resource name, package:id/entry, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
