/*
 * Binds a two-level "what's new" entry: inflate loads item_whats_new_main, and bind finds a main
 * text view and a nested RecyclerView under a LinearLayout root. The RecyclerView is only located
 * here; its adapter and content are left to the caller.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemWhatsNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvMain;

  private ItemWhatsNewMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSub,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root the layout's own view, which bind relies on when
    // casting it.
    View root = inflater.inflate(R.layout.item_whats_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the text, so if both are missing the error names
      // R.id.rvSub.
      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemWhatsNewMainBinding((LinearLayout) rootView, rvSub, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
