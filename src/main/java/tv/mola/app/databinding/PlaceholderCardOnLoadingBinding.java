/*
 * Binds the placeholder_card_on_loading layout, which has no child views to resolve, so the
 * binding only keeps its LinearLayout root. The inflate overloads still pass through bind, where
 * the only check is for a null root.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.mola.app.R;

public final class PlaceholderCardOnLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderCardOnLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderCardOnLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderCardOnLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_card_on_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderCardOnLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the only validation before the root is cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new PlaceholderCardOnLoadingBinding((LinearLayout) rootView);
  }
}
