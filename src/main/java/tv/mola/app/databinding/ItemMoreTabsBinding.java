// Generated view binding for layout item_more_tabs.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the item_more_tabs layout, a ConstraintLayout root with an ImageView and three TextViews
 * exposed as public final fields.
 */
public final class ItemMoreTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView counterNotification;

  /**
   * Only bind calls this, after checking each view, so all four references are set.
   */
  private ItemMoreTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descText, @NonNull TextView counterNotification) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
    this.counterNotification = counterNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemMoreTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_more_tabs, parent, false);
    // addView is called directly on parent here, so a parent must be given when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTabsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the missing view.
    int id;
    missingId: {
      // Lookups go icon_image, title_text, desc_text, counter_notification. The first null one
      // ends the block, and later ids are not checked.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.counter_notification;
      TextView counterNotification = ViewBindings.findChildViewById(rootView, id);
      if (counterNotification == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMoreTabsBinding((ConstraintLayout) rootView, iconImage, titleText, descText, counterNotification);
    }
    // Builds the exception message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
