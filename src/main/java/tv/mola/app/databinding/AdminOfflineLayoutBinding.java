// Generated view binding for layout admin_offline_layout.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import tv.mola.app.R;

/**
 * Exposes only the root view; bind looks up no child views.
 */
public final class AdminOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdminOfflineLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; the addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.admin_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminOfflineLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes; after it the view is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdminOfflineLayoutBinding((LinearLayout) rootView);
  }
}
