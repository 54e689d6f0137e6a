// Generated view binding for layout item_search.xml.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Holds the five views of a search result card; every field is set once in the private constructor
 * and never reassigned.
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ribbonImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView freeStreamingText;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull CardView container, @NonNull ImageView image, @NonNull ImageView ribbonImage, @NonNull TextView titleText, @NonNull TextView freeStreamingText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.ribbonImage = ribbonImage;
    this.titleText = titleText;
    this.freeStreamingText = freeStreamingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in the order container, image, ribbon_image, title_text, free_streaming_text;
      // if container and image exist but ribbon_image does not, the search stops and ribbon_image
      // is named.
      id = R.id.container;
      // Only descendants of rootView are searched, never rootView itself.
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.free_streaming_text;
      TextView freeStreamingText = ViewBindings.findChildViewById(rootView, id);
      if (freeStreamingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchBinding((RelativeLayout) rootView, container, image, ribbonImage, titleText, freeStreamingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout missing any of these ids fails at bind time
    // rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
