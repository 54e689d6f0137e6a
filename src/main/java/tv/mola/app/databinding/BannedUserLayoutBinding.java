// Generated view binding for layout banned_user_layout.xml.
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
import tv.mola.app.R;

/**
 * Binding for the banned user layout: a RelativeLayout root and one description TextView.
 */
public final class BannedUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannedDescription;

  /**
   * Private; bind supplies both values after checking that the description exists.
   */
  private BannedUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannedDescription) {
    this.rootView = rootView;
    this.bannedDescription = bannedDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, but attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.banned_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannedUserLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be banned_description when the exception is thrown.
    int id;
    missingId: {
      id = R.id.banned_description;
      TextView bannedDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannedDescription == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new BannedUserLayoutBinding((RelativeLayout) rootView, bannedDescription);
    }
    // Resolves the int id into its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
