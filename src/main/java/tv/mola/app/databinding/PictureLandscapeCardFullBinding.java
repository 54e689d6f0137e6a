/*
 * Binds the picture_landscape_card_full layout, a ConstraintLayout holding an image, a card
 * container, a RelativeLayout under the dot ID and three text views. Callers either inflate
 * through one of the overloads, which both end in bind, or call bind on an existing root. bind
 * checks six children in order and builds the binding only when every one is present; otherwise it
 * throws with the name of the first missing ID.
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

public final class PictureLandscapeCardFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a RelativeLayout, so the view under the dot ID must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout dot;

  @NonNull
  public final TextView liveNowText;

  @NonNull
  public final TextView quizDate;

  @NonNull
  public final TextView quizTitle;

  private PictureLandscapeCardFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView, @NonNull RelativeLayout dot,
      @NonNull TextView liveNowText, @NonNull TextView quizDate, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.dot = dot;
    this.liveNowText = liveNowText;
    this.quizDate = quizDate;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureLandscapeCardFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLandscapeCardFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters here; attachToRoot stays false so
    // the returned view is the card root, not the parent.
    View root = inflater.inflate(R.layout.picture_landscape_card_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLandscapeCardFullBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, when
    // the error message is built.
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

      id = R.id.dot;
      RelativeLayout dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.live_now_text;
      TextView liveNowText = ViewBindings.findChildViewById(rootView, id);
      if (liveNowText == null) {
        break missingId;
      }

      id = R.id.quiz_date;
      TextView quizDate = ViewBindings.findChildViewById(rootView, id);
      if (quizDate == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class would fail here
      // even though all six children were found.
      return new PictureLandscapeCardFullBinding((ConstraintLayout) rootView, cardImage, cardView,
          dot, liveNowText, quizDate, quizTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
