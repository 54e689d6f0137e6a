/*
 * Holds typed references to the views of the quiz_item_view_holder layout. inflate turns the
 * layout into a view tree and passes it to bind, which looks up the card image, card view and
 * live-now text under the root and stores them along with the root. Each field is filled before
 * construction, so callers can use the fields without null checks. A layout that lacks any of the
 * three IDs fails in bind instead.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class QuizItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView liveNowText;

  private QuizItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView, @NonNull TextView liveNowText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.liveNowText = liveNowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while keeping the
    // layout root as the returned view for bind to search. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.quiz_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its ID kept in id.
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

      id = R.id.live_now_text;
      TextView liveNowText = ViewBindings.findChildViewById(rootView, id);
      if (liveNowText == null) {
        break missingId;
      }

      return new QuizItemViewHolderBinding((ConstraintLayout) rootView, cardImage, cardView,
          liveNowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first ID that failed in check order, for example cardView when card_image is found
    // but cardView is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
