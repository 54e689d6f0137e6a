/*
 * Binds the card_continue_watching layout: a ConstraintLayout root holding a CardView, an option
 * image, a video image, a ProgressBar, a ribbon image and a title text. Each inflate overload ends
 * in bind. bind checks these six ids in turn and builds the binding only when all are found, so
 * every public field is non-null. The root itself is reached only through getRoot.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class CardContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ribbonImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given. The non-null guarantee comes from bind.
   */
  private CardContinueWatchingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvVideo,
      @NonNull ImageView ivOption, @NonNull ImageView ivVideo, @NonNull ProgressBar progressBar,
      @NonNull ImageView ribbonImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivOption = ivOption;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.ribbonImage = ribbonImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the layout params. When attachToParent is true,
    // the add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContinueWatchingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run from cv_video to tv_title, and the first missing one stops the search. For
    // example, a tree lacking progress_bar fails there without ribbon_image or tv_title being
    // checked.
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the landscape card bindings, no field here aliases the root. The cast still
      // requires a ConstraintLayout root.
      return new CardContinueWatchingBinding((ConstraintLayout) rootView, cvVideo, ivOption, ivVideo,
          progressBar, ribbonImage, tvTitle);
    }
    // id still holds the lookup that returned null. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
