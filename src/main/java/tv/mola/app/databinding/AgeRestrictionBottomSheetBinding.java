// Generated view binding for layout age_restriction_bottom_sheet.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binding for the age restriction sheet: a title, a second text view and a close button under a
 * LinearLayout root.
 */
public final class AgeRestrictionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageRestrictTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button btnClose;

  /**
   * Private, so bind is the only way to build one.
   */
  private AgeRestrictionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRestrictTitle, @NonNull TextView textView3, @NonNull Button btnClose) {
    this.rootView = rootView;
    this.ageRestrictTitle = ageRestrictTitle;
    this.textView3 = textView3;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRestrictionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeRestrictionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attaching follows only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.age_restriction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRestrictionBottomSheetBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the missing view.
    int id;
    missingId: {
      // Title first, then text_view3, then btn_close; the search ends at the first view not found.
      id = R.id.age_restrict_title;
      TextView ageRestrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictTitle == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // All three views exist here; the cast of rootView still throws if the root is not a
      // LinearLayout.
      return new AgeRestrictionBottomSheetBinding((LinearLayout) rootView, ageRestrictTitle, textView3, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
