/*
 * Binds the platform_blocker_bottom_sheet layout, exposing a close button and two text views under
 * the platform_restrict_title and textView3 IDs. Either inflate overload creates the tree and
 * calls bind, which looks up the three children in order and returns a binding only if all are
 * present; otherwise it throws an exception naming the first missing ID.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class PlatformBlockerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlatformBlockerClose;

  @NonNull
  public final TextView platformRestrictTitle;

  @NonNull
  public final TextView textView3;

  private PlatformBlockerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlatformBlockerClose, @NonNull TextView platformRestrictTitle,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnPlatformBlockerClose = btnPlatformBlockerClose;
    this.platformRestrictTitle = platformRestrictTitle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformBlockerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformBlockerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the sheet's root, which bind requires.
    View root = inflater.inflate(R.layout.platform_blocker_bottom_sheet, parent, false);
    if (attachToParent) {
      // Only done when requested; a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformBlockerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button first, then the two text views; if, say, textView3 alone is missing, id
      // ends holding that ID and the message names it.
      id = R.id.btn_platform_blocker_close;
      Button btnPlatformBlockerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatformBlockerClose == null) {
        break missingId;
      }

      id = R.id.platform_restrict_title;
      TextView platformRestrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformRestrictTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be that class.
      return new PlatformBlockerBottomSheetBinding((ConstraintLayout) rootView,
          btnPlatformBlockerClose, platformRestrictTitle, textView3);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
