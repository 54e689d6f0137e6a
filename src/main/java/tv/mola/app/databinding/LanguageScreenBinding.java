/*
 * Wraps the language_screen layout so callers reach its save button, container, two radio buttons,
 * radio group and title through typed final fields. Both inflate methods end in bind, which looks
 * each view up by ID once. A successful bind leaves every field non-null and unchanging, and any
 * missing view stops construction with an exception.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LanguageScreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveLanguage;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RadioButton radioBtnEnglish;

  @NonNull
  public final RadioButton radioBtnIndonesia;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  private LanguageScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveLanguage,
      @NonNull LinearLayout buttonContainer, @NonNull RadioButton radioBtnEnglish,
      @NonNull RadioButton radioBtnIndonesia, @NonNull RadioGroup radioGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSaveLanguage = btnSaveLanguage;
    this.buttonContainer = buttonContainer;
    this.radioBtnEnglish = radioBtnEnglish;
    this.radioBtnIndonesia = radioBtnIndonesia;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and the attaching
    // happens here instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block with id
    // still set to that view. Example: if the first two views are found but radioBtnEnglish is
    // not, the message names radioBtnEnglish and the later views are never searched.
    missingId: {
      id = R.id.btn_save_language;
      Button btnSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLanguage == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.radioBtnEnglish;
      RadioButton radioBtnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEnglish == null) {
        break missingId;
      }

      id = R.id.radioBtnIndonesia;
      RadioButton radioBtnIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnIndonesia == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // the children were found.
      return new LanguageScreenBinding((ConstraintLayout) rootView, btnSaveLanguage,
          buttonContainer, radioBtnEnglish, radioBtnIndonesia, radioGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
