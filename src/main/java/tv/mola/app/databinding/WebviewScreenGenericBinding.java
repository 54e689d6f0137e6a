// Generated view binding for layout webview_screen_generic.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the web view and its progress bar for a generic web screen layout; the constructor is
 * private, so bind is the only path to an instance.
 */
public final class WebviewScreenGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar progressBar;

  private WebviewScreenGenericBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webview = webview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewScreenGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewScreenGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the layout root; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.webview_screen_generic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewScreenGenericBinding bind(@NonNull View rootView) {
    // Remembers which id is being searched for, so a break leaves the missing one here.
    int id;
    missingId: {
      // The web view is checked first; if both views are missing, only webview is reported.
      id = R.id.webview;
      // findChildViewById looks only below rootView, so the root cannot match this id.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws.
      return new WebviewScreenGenericBinding((ConstraintLayout) rootView, webview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
