/*
 * Binds the views of the landscape full-description movie card layout to typed final fields so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves each required child by id in a fixed order, casts the
 * root to ConstraintLayout and hands them all to the private constructor. bind either returns a
 * binding with every field set or throws NullPointerException naming the first id it could not
 * find, so it never builds a partial binding.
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

public final class CardFullDescMovieLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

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

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private CardFullDescMovieLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static CardFullDescMovieLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFullDescMovieLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given: the parent only supplies matching layout
    // params. Attaching is done separately below so this call still gets the new card root back,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.card_full_desc_movie_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFullDescMovieLandscapeBinding bind(@NonNull View rootView) {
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

      id = R.id.desc_text;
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

      // The cast runs before the title_text lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if title_text is also missing, while any view checked
      // earlier is still reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardFullDescMovieLandscapeBinding((ConstraintLayout) rootView, cardImage, cardView,
          descText, durationLayout, durationText, freeStreamingText, ribbonImage, rootLayout,
          titleText);
    }
    // Reached only through a break, with id holding the last id tried. For example, if card_image
    // and cardView are found but desc_text is not, the message names R.id.desc_text in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
