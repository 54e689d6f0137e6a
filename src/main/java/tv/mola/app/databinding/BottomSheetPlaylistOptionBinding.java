/*
 * Gives typed access to the views of the playlist-option bottom sheet: an ImageView, a TextView
 * and two plain Views under a ConstraintLayout root. inflate creates the layout and passes it to
 * bind, and bind also accepts a view inflated elsewhere. An instance is created only when all four
 * lookups succeed, and its fields never change afterwards.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class BottomSheetPlaylistOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final View swipeIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View viewClick;

  private BottomSheetPlaylistOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOption, @NonNull View swipeIcon, @NonNull TextView tvAction,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.swipeIcon = swipeIcon;
    this.tvAction = tvAction;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlaylistOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.bottom_sheet_playlist_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlaylistOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the id of the first view not found.
    missingId: {
      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.swipe_icon;
      View swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Any View subclass matches here, because the lookup asks only for View.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost element is a ConstraintLayout.
      return new BottomSheetPlaylistOptionBinding((ConstraintLayout) rootView, ivOption, swipeIcon,
          tvAction, viewClick);
    }
    // Runs only after a break; the message includes the resource name of the unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
