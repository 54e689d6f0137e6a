/*
 * Binds the card_my_favorite layout to typed view fields. inflate builds the tree and defers to
 * bind. bind looks up five children beneath the root and reuses the root itself as rootLayout,
 * then stores everything through the private constructor. A missing child makes bind throw with
 * that child's resource name rather than return a binding with null fields.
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

public final class CardMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cvWatchlist;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * Same object as the private rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CardMyFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage,
      @NonNull CardView cvWatchlist, @NonNull ImageView ribbonImage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cvWatchlist = cvWatchlist;
    this.ribbonImage = ribbonImage;
    this.rootLayout = rootLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the root's layout params during inflation. Attaching is a
   * separate addView call that needs a non-null parent.
   */
  @NonNull
  public static CardMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup, so after a break it names the first view in lookup order
    // that was not found, starting with card_image.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cv_watchlist;
      CardView cvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchlist == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. This cast throws ClassCastException when
      // the root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardMyFavoriteBinding((ConstraintLayout) rootView, cardImage, cvWatchlist,
          ribbonImage, rootLayout, tvDescription, tvTitle);
    }
    // Reached only through a break. The message ends with the missing view's resource name, for
    // example one ending in id/tv_title when only tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
