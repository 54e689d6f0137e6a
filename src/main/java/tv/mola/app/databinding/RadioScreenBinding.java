/*
 * Binds the radio_screen layout and its twelve child views: the title, artist and description
 * texts, the play/pause and background images, an avatar, a Lottie animation, a swipe-refresh
 * container, a view flipper, a live marker and a top info bar with its text. inflate builds the
 * view tree and passes it to bind, which looks up each ID in a fixed order. bind constructs the
 * binding only once all twelve views are present, so every public field is non-null. Several of
 * these IDs also appear in radio_screen_loading, whose binding expects a RelativeLayout for
 * radio_equ where this one expects a LottieAnimationView.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.mola.app.R;

public final class RadioScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final LinearLayout llTopSnackbarInfo;

  @NonNull
  public final TextView radioArtist;

  @NonNull
  public final ImageView radioBackground;

  @NonNull
  public final ImageView radioButtonPlayPause;

  @NonNull
  public final TextView radioDesc;

  /**
   * The view under radio_equ in this layout must be a LottieAnimationView or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView radioEqu;

  @NonNull
  public final TextView radioTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTopSnackbarInfo;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private RadioScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout live,
      @NonNull LinearLayout llTopSnackbarInfo, @NonNull TextView radioArtist,
      @NonNull ImageView radioBackground, @NonNull ImageView radioButtonPlayPause,
      @NonNull TextView radioDesc, @NonNull LottieAnimationView radioEqu,
      @NonNull TextView radioTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTopSnackbarInfo, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.live = live;
    this.llTopSnackbarInfo = llTopSnackbarInfo;
    this.radioArtist = radioArtist;
    this.radioBackground = radioBackground;
    this.radioButtonPlayPause = radioButtonPlayPause;
    this.radioDesc = radioDesc;
    this.radioEqu = radioEqu;
    this.radioTitle = radioTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTopSnackbarInfo = tvTopSnackbarInfo;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind searches, while
    // the parent still supplies layout params. Attaching is done by hand afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.radio_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_top_snackbar_info;
      LinearLayout llTopSnackbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopSnackbarInfo == null) {
        break missingId;
      }

      id = R.id.radio_artist;
      TextView radioArtist = ViewBindings.findChildViewById(rootView, id);
      if (radioArtist == null) {
        break missingId;
      }

      id = R.id.radio_background;
      ImageView radioBackground = ViewBindings.findChildViewById(rootView, id);
      if (radioBackground == null) {
        break missingId;
      }

      id = R.id.radio_button_play_pause;
      ImageView radioButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPlayPause == null) {
        break missingId;
      }

      id = R.id.radio_desc;
      TextView radioDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioDesc == null) {
        break missingId;
      }

      id = R.id.radio_equ;
      LottieAnimationView radioEqu = ViewBindings.findChildViewById(rootView, id);
      if (radioEqu == null) {
        break missingId;
      }

      id = R.id.radio_title;
      TextView radioTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The search runs through the children of rootView and their subtrees, so a view nested
      // inside swipeRefreshLayout or viewFlipper is still found by its own ID.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_snackbar_info;
      TextView tvTopSnackbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSnackbarInfo == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups succeeded. The cast assumes
      // radio_screen has a ConstraintLayout at its root.
      return new RadioScreenBinding((ConstraintLayout) rootView, avatarImage, live, llTopSnackbarInfo,
          radioArtist, radioBackground, radioButtonPlayPause, radioDesc, radioEqu, radioTitle,
          swipeRefreshLayout, tvTopSnackbarInfo, viewFlipper);
    }
    // id still holds the first ID that failed. For example, it holds radio_artist when the avatar,
    // live and top info bar views were found but the artist text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
