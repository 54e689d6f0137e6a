/*
 * Holds the RelativeLayout root of connected_mps_screen_view together with a nested
 * RelativeLayout, a MaterialButton and two TextViews. Callers get an instance from inflate or
 * bind. bind looks up the four children in a fixed order and either returns a fully populated
 * binding or throws naming the first child it could not find.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class ConnectedMpsScreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerButton;

  @NonNull
  public final MaterialButton startWatching;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvMpsConnected;

  private ConnectedMpsScreenViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerButton, @NonNull MaterialButton startWatching,
      @NonNull TextView tvCongratulations, @NonNull TextView tvMpsConnected) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.startWatching = startWatching;
    this.tvCongratulations = tvCongratulations;
    this.tvMpsConnected = tvMpsConnected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedMpsScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false yields the layout root with layout params
   * from that parent; attaching afterwards requires a non-null parent, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ConnectedMpsScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connected_mps_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedMpsScreenViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips construction, and id then still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.container_button;
      RelativeLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.start_watching;
      // The ID match does not check the class; a view with this ID that is not a MaterialButton
      // throws ClassCastException on assignment.
      MaterialButton startWatching = ViewBindings.findChildViewById(rootView, id);
      if (startWatching == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_mps_connected;
      TextView tvMpsConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvMpsConnected == null) {
        break missingId;
      }

      // Reached only with all four children found; a root that is not a RelativeLayout throws
      // ClassCastException in the cast.
      return new ConnectedMpsScreenViewBinding((RelativeLayout) rootView, containerButton,
          startWatching, tvCongratulations, tvMpsConnected);
    }
    // Example: if start_watching is absent, container_button is found first, id is
    // R.id.start_watching at the break, and getResourceName produces the package:id/start_watching
    // style name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
