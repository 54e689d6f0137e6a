/*
 * Binds the layout_moviedetail_device layout: a ConstraintLayout root holding two TextViews and
 * one Button, found by ID and held in final public fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks device_desc, device_title and hbo_blocker_button
 * in that order and builds the binding only when all three exist.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutMoviedetailDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceDesc;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Typed as Button, so the view with this ID must be a Button or a subclass; otherwise bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Button hboBlockerButton;

  private LayoutMoviedetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceDesc, @NonNull TextView deviceTitle,
      @NonNull Button hboBlockerButton) {
    this.rootView = rootView;
    this.deviceDesc = deviceDesc;
    this.deviceTitle = deviceTitle;
    this.hboBlockerButton = hboBlockerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoviedetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoviedetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, is done by addView
    // so that bind always receives the inflated root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_moviedetail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoviedetailDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_desc;
      TextView deviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceDesc == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.hbo_blocker_button;
      Button hboBlockerButton = ViewBindings.findChildViewById(rootView, id);
      if (hboBlockerButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root cast fails if the layout's top view
      // is not a ConstraintLayout.
      return new LayoutMoviedetailDeviceBinding((ConstraintLayout) rootView, deviceDesc,
          deviceTitle, hboBlockerButton);
    }
    // id still holds the first missing ID, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
