/*
 * Binds the picture_landscape_card_featured layout, whose LinearLayout root holds an image, a card
 * container and three text views, one of them the app's EllipsizingTextView. The two inflate
 * overloads funnel into bind, and bind resolves the five children in a fixed order, returning a
 * binding only once all five are found. The first missing child ends the search and its resource
 * name goes into the thrown exception, so later IDs are never looked up.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;
import tv.mola.app.customwidget.EllipsizingTextView;

public final class PictureLandscapeCardFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EllipsizingTextView textDesc;

  @NonNull
  public final TextView textFree;

  @NonNull
  public final TextView textTitle;

  private PictureLandscapeCardFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView,
      @NonNull EllipsizingTextView textDesc, @NonNull TextView textFree,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.textDesc = textDesc;
    this.textFree = textFree;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureLandscapeCardFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLandscapeCardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_landscape_card_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLandscapeCardFeaturedBinding bind(@NonNull View rootView) {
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

      id = R.id.text_desc;
      // findChildViewById is generic, so a view of another class under text_desc would fail at
      // this assignment with a ClassCastException rather than returning null.
      EllipsizingTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_free;
      TextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout; getRoot hands back
      // this same instance.
      return new PictureLandscapeCardFeaturedBinding((LinearLayout) rootView, cardImage, cardView,
          textDesc, textFree, textTitle);
    }
    // The numeric ID is resolved to its resource name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
