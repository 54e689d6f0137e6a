/*
 * Holds typed references to the views of the card_inbox layout so callers don't repeat ID lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds eight required
 * children beneath that root and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. Every field is set once there and never reassigned. If any required child
 * is absent, bind throws instead of returning a partial binding.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class CardInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerContentInbox;

  @NonNull
  public final CardView containerItemInbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView isNewOne;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final View tagRead;

  @NonNull
  public final TextView timeHappened;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CardInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerContentInbox, @NonNull CardView containerItemInbox,
      @NonNull TextView description, @NonNull TextView isNewOne, @NonNull RelativeLayout shadow,
      @NonNull View tagRead, @NonNull TextView timeHappened, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerContentInbox = containerContentInbox;
    this.containerItemInbox = containerItemInbox;
    this.description = description;
    this.isNewOne = isNewOne;
    this.shadow = shadow;
    this.tagRead = tagRead;
    this.timeHappened = timeHappened;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout; the result is the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes don't become layout params and
   * the root stays detached for the caller to add.
   */
  @NonNull
  public static CardInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can build matching layout params for the root.
   * Attaching is done separately with addView, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static CardInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. Lookups run in field order, so if both description and title are missing, description
    // is the one reported.
    missingId: {
      id = R.id.container_content_inbox;
      LinearLayout containerContentInbox = ViewBindings.findChildViewById(rootView, id);
      if (containerContentInbox == null) {
        break missingId;
      }

      id = R.id.container_item_inbox;
      CardView containerItemInbox = ViewBindings.findChildViewById(rootView, id);
      if (containerItemInbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.is_new_one;
      TextView isNewOne = ViewBindings.findChildViewById(rootView, id);
      if (isNewOne == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tag_read;
      View tagRead = ViewBindings.findChildViewById(rootView, id);
      if (tagRead == null) {
        break missingId;
      }

      id = R.id.time_happened;
      TextView timeHappened = ViewBindings.findChildViewById(rootView, id);
      if (timeHappened == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even though every child
      // was found.
      return new CardInboxBinding((ConstraintLayout) rootView, containerContentInbox,
          containerItemInbox, description, isNewOne, shadow, tagRead, timeHappened, title);
    }
    // Turns the numeric ID into a readable resource name for the exception message, such as one
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
