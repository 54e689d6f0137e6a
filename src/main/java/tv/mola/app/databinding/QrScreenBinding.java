/*
 * Gives typed access to the seven required children of the qr_screen layout, whose root must be a
 * RelativeLayout. inflate builds the tree and can add it to a parent, then bind looks up each
 * child by id in a fixed order. bind either returns a complete binding or throws, naming the first
 * id it could not find.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class QrScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backQr;

  @NonNull
  public final RelativeLayout centerCamera;

  @NonNull
  public final RelativeLayout contentCamera;

  @NonNull
  public final LinearLayout header;

  /**
   * This is a CameraX PreviewView, so the androidx.camera view library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView stepMpsLink;

  @NonNull
  public final TextView txtMpsLink;

  /**
   * Only bind calls this, and only after confirming every view exists. Three parameters share the
   * RelativeLayout type and two share TextView, so the argument order must match the parameter
   * order exactly.
   */
  private QrScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backQr,
      @NonNull RelativeLayout centerCamera, @NonNull RelativeLayout contentCamera,
      @NonNull LinearLayout header, @NonNull PreviewView previewView,
      @NonNull TextView stepMpsLink, @NonNull TextView txtMpsLink) {
    this.rootView = rootView;
    this.backQr = backQr;
    this.centerCamera = centerCamera;
    this.contentCamera = contentCamera;
    this.header = header;
    this.previewView = previewView;
    this.stepMpsLink = stepMpsLink;
    this.txtMpsLink = txtMpsLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent; the
    // parent only supplies LayoutParams. Passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.qr_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Uses the same labeled-block scheme as the other bindings here: any null lookup breaks out
    // with id set to that child. For example, if header is missing, back_qr, center_camera and
    // content_camera have already been found, and the error names header.
    missingId: {
      id = R.id.back_qr;
      ImageView backQr = ViewBindings.findChildViewById(rootView, id);
      if (backQr == null) {
        break missingId;
      }

      id = R.id.center_camera;
      RelativeLayout centerCamera = ViewBindings.findChildViewById(rootView, id);
      if (centerCamera == null) {
        break missingId;
      }

      id = R.id.content_camera;
      RelativeLayout contentCamera = ViewBindings.findChildViewById(rootView, id);
      if (contentCamera == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.step_mps_link;
      TextView stepMpsLink = ViewBindings.findChildViewById(rootView, id);
      if (stepMpsLink == null) {
        break missingId;
      }

      id = R.id.txt_mps_link;
      TextView txtMpsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtMpsLink == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root of the bound view is not a
      // RelativeLayout.
      return new QrScreenBinding((RelativeLayout) rootView, backQr, centerCamera, contentCamera,
          header, previewView, stepMpsLink, txtMpsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
