/*
 * Binds the hub_box layout, giving typed access to a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks up hub_list, then
 * hub_title, and throws a NullPointerException naming the first one it cannot find.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class HubBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hubList;

  @NonNull
  public final TextView hubTitle;

  private HubBoxBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hubList,
      @NonNull TextView hubTitle) {
    this.rootView = rootView;
    this.hubList = hubList;
    this.hubTitle = hubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.hub_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path below, with id naming the view that was
    // missing; if both are absent, only hub_list is reported because it is checked first.
    missingId: {
      id = R.id.hub_list;
      RecyclerView hubList = ViewBindings.findChildViewById(rootView, id);
      if (hubList == null) {
        break missingId;
      }

      id = R.id.hub_title;
      TextView hubTitle = ViewBindings.findChildViewById(rootView, id);
      if (hubTitle == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new HubBoxBinding((ConstraintLayout) rootView, hubList, hubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
