/*
 * Holds the five child views of the playlist_box_loading layout and its ConstraintLayout root; an
 * instance is built only through bind. inflate inflates the layout and hands the result to bind.
 * bind looks up box_text, card_image, cardView, duration_text and view_loading in that order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class PlaylistBoxLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView durationText;

  /**
   * Typed as plain View, so any view class placed in the layout under view_loading satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLoading;

  private PlaylistBoxLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxText,
      @NonNull ImageView cardImage, @NonNull CardView cardView, @NonNull TextView durationText,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.boxText = boxText;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.durationText = durationText;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBoxLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must add
    // getRoot() with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBoxLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.playlist_box_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBoxLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view in the message.
    missingId: {
      id = R.id.box_text;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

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

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new PlaylistBoxLoadingBinding((ConstraintLayout) rootView, boxText, cardImage,
          cardView, durationText, viewLoading);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies which
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
