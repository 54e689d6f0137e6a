/*
 * Binds a sub-menu row showing a label and a description: inflate loads item_sub_menu_scene and
 * bind collects the views. The root RelativeLayout serves both as rootView and as layoutSetting,
 * so they are the same object; only the two text views are looked up, description before label.
 */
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

public final class ItemSubMenuSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLabel;

  private ItemSubMenuSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSetting, @NonNull TextView txtDescription,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
    this.txtDescription = txtDescription;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubMenuSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_menu_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutSetting is taken from the root by cast instead of by lookup, so it cannot be
      // missing; only the cast can fail.
      RelativeLayout layoutSetting = (RelativeLayout) rootView;

      id = R.id.txt_description;
      // If txt_description is absent, txt_label is never searched, and the error reports
      // R.id.txt_description.
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new ItemSubMenuSceneBinding((RelativeLayout) rootView, layoutSetting, txtDescription,
          txtLabel);
    }
    // Only reachable by break, after id was set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
