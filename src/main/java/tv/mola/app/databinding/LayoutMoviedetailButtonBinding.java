/*
 * Binds the layout_moviedetail_button layout and exposes ten views: two plain buttons, a nested
 * ConstraintLayout container, two image buttons, three TextViews, a LinearLayout and a Lottie
 * animation view. Both inflate methods lead to bind, which searches for each child by ID in a
 * fixed order. It builds the instance only when all ten are found, so every public field is
 * non-null afterwards. The fields are final, so a binding always points at the same view objects
 * under its root.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LayoutMoviedetailButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button blockerButton;

  @NonNull
  public final Button blockerButtonSecond;

  /**
   * Found by its ID among rootView's descendants, never the root itself, so it is a different
   * object from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageButton buttonRadioPlayPause;

  @NonNull
  public final ImageButton buttonRadioShutdown;

  @NonNull
  public final TextView radioArtist;

  @NonNull
  public final LinearLayout radioBar;

  @NonNull
  public final TextView radioDesc;

  /**
   * Typed as LottieAnimationView, so this class needs the Lottie library to compile.
   */
  @NonNull
  public final LottieAnimationView radioEqu;

  @NonNull
  public final TextView radioTitle;

  private LayoutMoviedetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button blockerButton, @NonNull Button blockerButtonSecond,
      @NonNull ConstraintLayout buttonContainer, @NonNull ImageButton buttonRadioPlayPause,
      @NonNull ImageButton buttonRadioShutdown, @NonNull TextView radioArtist,
      @NonNull LinearLayout radioBar, @NonNull TextView radioDesc,
      @NonNull LottieAnimationView radioEqu, @NonNull TextView radioTitle) {
    this.rootView = rootView;
    this.blockerButton = blockerButton;
    this.blockerButtonSecond = blockerButtonSecond;
    this.buttonContainer = buttonContainer;
    this.buttonRadioPlayPause = buttonRadioPlayPause;
    this.buttonRadioShutdown = buttonRadioShutdown;
    this.radioArtist = radioArtist;
    this.radioBar = radioBar;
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
  public static LayoutMoviedetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoviedetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent. The root is
    // attached below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_moviedetail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoviedetailButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in declaration order and the first null breaks out, so one missing view hides
    // any others. Example: if blocker_button and blocker_button_second are found but
    // button_container is not, id ends at R.id.button_container and the seven later views are
    // never searched.
    missingId: {
      id = R.id.blocker_button;
      Button blockerButton = ViewBindings.findChildViewById(rootView, id);
      if (blockerButton == null) {
        break missingId;
      }

      id = R.id.blocker_button_second;
      Button blockerButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (blockerButtonSecond == null) {
        break missingId;
      }

      id = R.id.button_container;
      // The assignment casts the lookup result, so a view of a different class under this ID
      // throws ClassCastException instead of breaking out.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_radio_play_pause;
      ImageButton buttonRadioPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadioPlayPause == null) {
        break missingId;
      }

      id = R.id.button_radio_shutdown;
      ImageButton buttonRadioShutdown = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadioShutdown == null) {
        break missingId;
      }

      id = R.id.radio_artist;
      TextView radioArtist = ViewBindings.findChildViewById(rootView, id);
      if (radioArtist == null) {
        break missingId;
      }

      id = R.id.radio_bar;
      LinearLayout radioBar = ViewBindings.findChildViewById(rootView, id);
      if (radioBar == null) {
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

      return new LayoutMoviedetailButtonBinding((ConstraintLayout) rootView, blockerButton,
          blockerButtonSecond, buttonContainer, buttonRadioPlayPause, buttonRadioShutdown,
          radioArtist, radioBar, radioDesc, radioEqu, radioTitle);
    }
    // Reached only through a break; the resource name of the ID that was not found goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
