// Generated view binding for layout item_myaccount_profile_card_loading.xml.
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
 * Binds the item_myaccount_profile_card_loading layout. Only its LinearLayout root is exposed,
 * through getRoot, since no child views are looked up.
 */
public final class ItemMyaccountProfileCardLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyaccountProfileCardLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaccountProfileCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_myaccount_profile_card_loading, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root. Casting null
    // would otherwise succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of a type other than LinearLayout throws ClassCastException here.
    return new ItemMyaccountProfileCardLoadingBinding((LinearLayout) rootView);
  }
}
