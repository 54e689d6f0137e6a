// Generated view binding for layout age_disclaimer_bottom_sheet.xml.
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
 * Gives direct access to the age disclaimer sheet's title text and agree button, with the
 * LinearLayout root returned by getRoot.
 */
public final class AgeDisclaimerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageVerifTitle;

  @NonNull
  public final Button btnAgree;

  /**
   * Reached only from bind after both views are found, so neither field is null.
   */
  private AgeDisclaimerBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView ageVerifTitle, @NonNull Button btnAgree) {
    this.rootView = rootView;
    this.ageVerifTitle = ageVerifTitle;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeDisclaimerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeDisclaimerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the optional addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.age_disclaimer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeDisclaimerBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.age_verif_title;
      TextView ageVerifTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerifTitle == null) {
        break missingId;
      }

      // Checked only after age_verif_title was found; the first missing view ends the search.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      return new AgeDisclaimerBottomSheetBinding((LinearLayout) rootView, ageVerifTitle, btnAgree);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
