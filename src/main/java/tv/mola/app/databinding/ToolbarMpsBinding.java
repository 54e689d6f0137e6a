/*
 * Binds the toolbar_mps layout, whose root is an appcompat Toolbar holding an ImageButton and a
 * title TextView. inflate loads the layout and calls bind, which requires both children. The root
 * is exposed twice, through getRoot() and through the toolbar field.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ToolbarMpsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Same object as rootView. It is not looked up by id but taken from the root cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarMpsBinding(@NonNull Toolbar rootView, @NonNull ImageButton back,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_mps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // The lookup searches beneath the root, so the Toolbar's own id is never checked. Only back
      // and title_toolbar can trigger the missing-view exception.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails with ClassCastException here, after both children have
      // been found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarMpsBinding((Toolbar) rootView, back, titleToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
