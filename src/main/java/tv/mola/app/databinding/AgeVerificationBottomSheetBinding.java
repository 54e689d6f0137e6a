// Generated view binding for layout age_verification_bottom_sheet.xml.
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
 * Holds nine views of the age verification sheet: the title and text views, the date text with its
 * hint and warning texts, and four buttons.
 */
public final class AgeVerificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageVerifTitle;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView dateHint;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button saveAndAgreeBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button cancelBtnAgeverifSheet;

  @NonNull
  public final Button validateBtnAgeverifSheet;

  @NonNull
  public final TextView txtDateWarning;

  /**
   * Only bind calls this, and only after all nine lookups succeed.
   */
  private AgeVerificationBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView ageVerifTitle, @NonNull TextView textView9, @NonNull TextView dateHint, @NonNull TextView date, @NonNull Button saveAndAgreeBtn, @NonNull Button closeBtn, @NonNull Button cancelBtnAgeverifSheet, @NonNull Button validateBtnAgeverifSheet, @NonNull TextView txtDateWarning) {
    this.rootView = rootView;
    this.ageVerifTitle = ageVerifTitle;
    this.textView9 = textView9;
    this.dateHint = dateHint;
    this.date = date;
    this.saveAndAgreeBtn = saveAndAgreeBtn;
    this.closeBtn = closeBtn;
    this.cancelBtnAgeverifSheet = cancelBtnAgeverifSheet;
    this.validateBtnAgeverifSheet = validateBtnAgeverifSheet;
    this.txtDateWarning = txtDateWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets a non-null parent supply layout params; the view is attached
    // below only if asked.
    View root = inflater.inflate(R.layout.age_verification_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeVerificationBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup; when one fails it holds that view's id for the message.
    int id;
    // A break jumps past the return to the exception code after the block.
    missingId: {
      id = R.id.age_verif_title;
      TextView ageVerifTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerifTitle == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.date_hint;
      TextView dateHint = ViewBindings.findChildViewById(rootView, id);
      if (dateHint == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.save_and_agree_btn;
      Button saveAndAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndAgreeBtn == null) {
        break missingId;
      }

      // Each button is checked on its own; e.g. if close_btn is missing, the cancel and validate
      // buttons are never searched and only close_btn is named.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn_ageverif_sheet;
      Button cancelBtnAgeverifSheet = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnAgeverifSheet == null) {
        break missingId;
      }

      id = R.id.validate_btn_ageverif_sheet;
      Button validateBtnAgeverifSheet = ViewBindings.findChildViewById(rootView, id);
      if (validateBtnAgeverifSheet == null) {
        break missingId;
      }

      id = R.id.txt_date_warning;
      TextView txtDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtDateWarning == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here.
      return new AgeVerificationBottomSheetBinding((LinearLayout) rootView, ageVerifTitle, textView9, dateHint, date, saveAndAgreeBtn, closeBtn, cancelBtnAgeverifSheet, validateBtnAgeverifSheet, txtDateWarning);
    }
    // Converts the failing int id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
