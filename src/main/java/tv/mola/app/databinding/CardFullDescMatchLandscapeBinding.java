/*
 * Holds typed references to the views of the full-description landscape match card, including the
 * reminder sub-layout wrapped in its own binding. Both inflate paths build
 * R.layout.card_full_desc_match_landscape and pass the root to bind. bind searches for each
 * required child in turn, binds the reminder view through LayoutReminderBinding, and passes
 * everything to the private constructor. Callers use getRoot for the card's root and the public
 * fields for the child views.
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

public final class CardFullDescMatchLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView freeStreamingText;

  /**
   * This is a nested binding rather than a View. The reminder's own views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final LayoutReminderBinding layoutReminder;

  @NonNull
  public final TextView liveTextButton;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * This is the same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private CardFullDescMatchLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull CardView cardView, @NonNull TextView desc2Text,
      @NonNull TextView descText, @NonNull RelativeLayout durationLayout,
      @NonNull TextView durationText, @NonNull TextView freeStreamingText,
      @NonNull LayoutReminderBinding layoutReminder, @NonNull TextView liveTextButton,
      @NonNull ImageView ribbonImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.desc2Text = desc2Text;
    this.descText = descText;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.freeStreamingText = freeStreamingText;
    this.layoutReminder = layoutReminder;
    this.liveTextButton = liveTextButton;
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
  public static CardFullDescMatchLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFullDescMatchLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card's own root as the return value while still letting the parent
    // set layout params. The optional attach happens next via addView.
    View root = inflater.inflate(R.layout.card_full_desc_match_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFullDescMatchLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    // Every step records its id before searching. The first missing view breaks out with that id
    // still set, so only that one is reported.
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

      id = R.id.desc2_text;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_reminder;
      // This is fetched as a plain View because the reminder's binding, not this class, checks its
      // inner views.
      View layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }
      // The reminder is bound only after it is found, so the constructor always receives a
      // non-null nested binding.
      LayoutReminderBinding binding_layoutReminder = LayoutReminderBinding.bind(layoutReminder);

      id = R.id.live_text_button;
      TextView liveTextButton = ViewBindings.findChildViewById(rootView, id);
      if (liveTextButton == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      // The root counts as rootLayout. If the bound view is not a ConstraintLayout, this cast
      // throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardFullDescMatchLandscapeBinding((ConstraintLayout) rootView, cardImage, cardView,
          desc2Text, descText, durationLayout, durationText, freeStreamingText,
          binding_layoutReminder, liveTextButton, ribbonImage, rootLayout, titleText);
    }
    // Converts the failed id into its full resource name, for example package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
