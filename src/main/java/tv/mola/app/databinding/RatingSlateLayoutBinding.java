/*
 * Binds the rating_slate_layout: four text views for the age rating, a description, legal text and
 * a countdown, all found under a ConstraintLayout root. inflate builds the tree, and bind checks
 * the four IDs in order and throws on the first one that is absent, so a returned binding has
 * every field set.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class RatingSlateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageRating;

  @NonNull
  public final TextView descriptionRatingSlate;

  @NonNull
  public final TextView legal;

  @NonNull
  public final TextView ratingSlateCountdown;

  private RatingSlateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageRating, @NonNull TextView descriptionRatingSlate,
      @NonNull TextView legal, @NonNull TextView ratingSlateCountdown) {
    this.rootView = rootView;
    this.ageRating = ageRating;
    this.descriptionRatingSlate = descriptionRatingSlate;
    this.legal = legal;
    this.ratingSlateCountdown = ratingSlateCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params. With
    // attachToParent true and a null parent, addView would throw NullPointerException.
    View root = inflater.inflate(R.layout.rating_slate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSlateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.age_rating;
      TextView ageRating = ViewBindings.findChildViewById(rootView, id);
      if (ageRating == null) {
        break missingId;
      }

      id = R.id.description_rating_slate;
      TextView descriptionRatingSlate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRatingSlate == null) {
        break missingId;
      }

      // A failure at this step means age_rating and description_rating_slate were both found, so
      // the message names legal.
      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.rating_slate_countdown;
      TextView ratingSlateCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlateCountdown == null) {
        break missingId;
      }

      // The cast requires the top element of rating_slate_layout to be a ConstraintLayout.
      return new RatingSlateLayoutBinding((ConstraintLayout) rootView, ageRating,
          descriptionRatingSlate, legal, ratingSlateCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name in
    // package:type/entry form. For example, the message ends in id/rating_slate_countdown when
    // only the countdown is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
