// Generated view binding for layout item_device.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the item_device layout: a RelativeLayout root with an inner RelativeLayout, three
 * TextViews and an ImageView, all exposed as public final fields.
 */
public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView lastUsed;

  @NonNull
  public final TextView active;

  @NonNull
  public final ImageView moreOption;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView deviceName, @NonNull TextView lastUsed, @NonNull TextView active, @NonNull ImageView moreOption) {
    this.rootView = rootView;
    this.container = container;
    this.deviceName = deviceName;
    this.lastUsed = lastUsed;
    this.active = active;
    this.moreOption = moreOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent layout params.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the item's own root, not the parent, which is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // Callers asking to attach must supply a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so the failure path can report it.
    int id;
    missingId: {
      // The five ids are checked in order (container, device_name, last_used, active,
      // more_option), stopping at the first missing one.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.last_used;
      TextView lastUsed = ViewBindings.findChildViewById(rootView, id);
      if (lastUsed == null) {
        break missingId;
      }

      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.more_option;
      ImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemDeviceBinding((RelativeLayout) rootView, container, deviceName, lastUsed, active, moreOption);
    }
    // Turns the int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
