/*
 * Binds the radio_screen_loading layout, which carries six of the IDs used by radio_screen: the
 * avatar, live marker, play/pause image, description, equalizer slot and title. inflate builds the
 * tree, and bind finds each view under the root in declaration order. The private constructor only
 * receives views that were all found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.mola.app.R;

public final class RadioScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final ImageView radioButtonPlayPause;

  @NonNull
  public final TextView radioDesc;

  /**
   * In RadioScreenBinding, radio_equ is a LottieAnimationView. Here it is held as a
   * RelativeLayout, so the two bindings' radioEqu fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout radioEqu;

  @NonNull
  public final TextView radioTitle;

  private RadioScreenLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout live,
      @NonNull ImageView radioButtonPlayPause, @NonNull TextView radioDesc,
      @NonNull RelativeLayout radioEqu, @NonNull TextView radioTitle) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.live = live;
    this.radioButtonPlayPause = radioButtonPlayPause;
    this.radioDesc = radioDesc;
    this.radioEqu = radioEqu;
    this.radioTitle = radioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Attaching, when asked for, is done separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioScreenLoadingBinding bind(@NonNull View rootView) {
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
      RelativeLayout radioEqu = ViewBindings.findChildViewById(rootView, id);
      if (radioEqu == null) {
        break missingId;
      }

      id = R.id.radio_title;
      TextView radioTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. A root that is not a ConstraintLayout would fail this cast with
      // ClassCastException.
      return new RadioScreenLoadingBinding((ConstraintLayout) rootView, avatarImage, live,
          radioButtonPlayPause, radioDesc, radioEqu, radioTitle);
    }
    // For example, if radio_button_play_pause is absent, the avatar and live checks pass, id is
    // left at that ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
