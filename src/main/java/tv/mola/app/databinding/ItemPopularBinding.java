// Generated view binding for layout item_popular.xml.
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
 * Holds the two views of a popular-item row; note that container is a child RelativeLayout
 * distinct from the root.
 */
public final class ItemPopularBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textPopular;

  private ItemPopularBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView textPopular) {
    this.rootView = rootView;
    this.container = container;
    this.textPopular = textPopular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, not the container field.
    return rootView;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; the optional parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById skips rootView itself, so a container id placed on the root layout would
      // not be found here and bind would throw.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_popular;
      TextView textPopular = ViewBindings.findChildViewById(rootView, id);
      if (textPopular == null) {
        break missingId;
      }

      // Both root and container are RelativeLayouts, but they come from different sources: the
      // root from the caller, the container from the id lookup.
      return new ItemPopularBinding((RelativeLayout) rootView, container, textPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the message carries the full resource name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
