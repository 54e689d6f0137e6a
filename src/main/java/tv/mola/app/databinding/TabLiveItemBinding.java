/*
 * Holds typed references to the views of the tab_live_item layout: a LinearLayout root, which is
 * also exposed as containerItemTab, and two TextViews, dateName and dayName. The inflate overloads
 * load the layout and pass the root to bind, which looks up each child by id and builds an
 * instance only when every child is present.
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

public final class TabLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItemTab;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final TextView dayName;

  private TabLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemTab, @NonNull TextView dateName,
      @NonNull TextView dayName) {
    this.rootView = rootView;
    this.containerItemTab = containerItemTab;
    this.dateName = dateName;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so passing parent here only supplies layout params for
    // the root. Attaching, if requested, is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLiveItemBinding bind(@NonNull View rootView) {
    // The root itself is the container, so containerItemTab and rootView are the same object. This
    // cast runs before any id check, so a root that is not a LinearLayout fails with
    // ClassCastException first.
    LinearLayout containerItemTab = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.date_name;
      TextView dateName = ViewBindings.findChildViewById(rootView, id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      return new TabLiveItemBinding((LinearLayout) rootView, containerItemTab, dateName, dayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
