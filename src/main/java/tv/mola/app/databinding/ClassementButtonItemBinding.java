/*
 * Binds the CardView root of classement_button_item to its trophy ImageView and its TextView.
 * Either inflate overload hands the root to bind, which looks up the two children in order and
 * builds the instance only if both exist.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ClassementButtonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvClassement;

  private ClassementButtonItemBinding(@NonNull CardView rootView, @NonNull ImageView ivTrophy,
      @NonNull TextView tvClassement) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.tvClassement = tvClassement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassementButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
   * Inflating with attachToRoot false keeps the returned view as the CardView root.
   */
  @NonNull
  public static ClassementButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classement_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassementButtonItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child.
    missingId: {
      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tv_classement;
      TextView tvClassement = ViewBindings.findChildViewById(rootView, id);
      if (tvClassement == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a CardView.
      return new ClassementButtonItemBinding((CardView) rootView, ivTrophy, tvClassement);
    }
    // Example: a layout without tv_classement passes the iv_trophy lookup, breaks with id set to
    // R.id.tv_classement, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
