/*
 * Binds a single line of "what's new" text: inflate loads item_whats_new_sub, whose LinearLayout
 * root must contain a tvSub text view, and bind wraps both in a holder.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemWhatsNewSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSub;

  private ItemWhatsNewSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the row root, never the parent.
    View root = inflater.inflate(R.layout.item_whats_new_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewSubBinding bind(@NonNull View rootView) {
    int id;
    // With one child to find, the failure path can only report R.id.tvSub.
    missingId: {
      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemWhatsNewSubBinding((LinearLayout) rootView, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
