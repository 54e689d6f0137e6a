/*
 * Wraps one inflated copy of the register_screen layout, rooted in a ScrollView, in an object
 * holding final references to forty child views plus a DatepickerScrollBinding built for the date
 * picker subtree. The two inflate overloads create the tree and hand its root to bind. bind looks
 * up the children by id in a fixed order and binds the nested subtree as soon as its view is
 * found. It then either passes everything to the private constructor or throws at the first
 * missing id. Callers read the public fields directly, and none can be reassigned, so a fresh tree
 * needs a fresh binding.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

public final class RegisterScreenBinding implements ViewBinding {
  /**
   * Private; the only way out is getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreementMolaText;

  /**
   * Declared as LinearLayout rather than Button, like facebookButton and googleButton. Code
   * clicking or styling these works with a LinearLayout, and bind needs a LinearLayout or subclass
   * under this id.
   */
  @NonNull
  public final LinearLayout appleButton;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout confirmPasswordLayoutError;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final LinearLayout dateBottomSheetLayout;

  /**
   * The only public field holding a binding instead of a View. bind fills it from the view under
   * datepicker_scroll_sheet, so views in that subtree are reached through this object.
   */
  @NonNull
  public final DatepickerScrollBinding datepickerScrollSheet;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailLayoutError;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout facebookButton;

  @NonNull
  public final LinearLayout googleButton;

  @NonNull
  public final ImageView ivInfoBlue;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llBtnLogin;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordLayoutError;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final TextView tvAppleLogin;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFacebookLogin;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndCondition;

  @NonNull
  public final TextView validateConfirmPasswordText;

  @NonNull
  public final LinearLayout validateDobLayout;

  @NonNull
  public final TextView validateDobText;

  @NonNull
  public final TextView validateEmailTextError;

  @NonNull
  public final TextView validatePasswordText;

  /**
   * Bound like any other view; nothing in this class configures it, so settings and page loading
   * are left to the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, with forty-two parameters in field order. bind is its only caller and passes the
   * ScrollView root, forty looked-up views and the nested binding, all non-null.
   */
  private RegisterScreenBinding(@NonNull ScrollView rootView,
      @NonNull TextView agreementMolaText, @NonNull LinearLayout appleButton,
      @NonNull Button btnCreateAccount, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull LinearLayout confirmPasswordLayoutError, @NonNull TextView confirmPasswordText,
      @NonNull LinearLayout dateBottomSheetLayout,
      @NonNull DatepickerScrollBinding datepickerScrollSheet, @NonNull TextView dobText,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailLayoutError,
      @NonNull TextView emailText, @NonNull TextView emailTextError,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout facebookButton,
      @NonNull LinearLayout googleButton, @NonNull ImageView ivInfoBlue,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout llBtnLogin,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llOr, @NonNull LinearLayout llWebview,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout passwordLayoutError,
      @NonNull TextView passwordText, @NonNull RelativeLayout shadow,
      @NonNull TextView tvAppleLogin, @NonNull TextView tvDob, @NonNull TextView tvFacebookLogin,
      @NonNull TextView tvGoogleLogin, @NonNull TextView tvInfo, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndCondition, @NonNull TextView validateConfirmPasswordText,
      @NonNull LinearLayout validateDobLayout, @NonNull TextView validateDobText,
      @NonNull TextView validateEmailTextError, @NonNull TextView validatePasswordText,
      @NonNull WebView webview) {
    // Plain reference assignments, so each field aliases a view that stays owned by the root's
    // tree.
    this.rootView = rootView;
    this.agreementMolaText = agreementMolaText;
    this.appleButton = appleButton;
    this.btnCreateAccount = btnCreateAccount;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordLayoutError = confirmPasswordLayoutError;
    this.confirmPasswordText = confirmPasswordText;
    this.dateBottomSheetLayout = dateBottomSheetLayout;
    this.datepickerScrollSheet = datepickerScrollSheet;
    this.dobText = dobText;
    this.emailLayout = emailLayout;
    this.emailLayoutError = emailLayoutError;
    this.emailText = emailText;
    this.emailTextError = emailTextError;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.ivInfoBlue = ivInfoBlue;
    this.linearLayout1 = linearLayout1;
    this.llBtnLogin = llBtnLogin;
    this.llInfo = llInfo;
    this.llOr = llOr;
    this.llWebview = llWebview;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutError = passwordLayoutError;
    this.passwordText = passwordText;
    this.shadow = shadow;
    this.tvAppleLogin = tvAppleLogin;
    this.tvDob = tvDob;
    this.tvFacebookLogin = tvFacebookLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvInfo = tvInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.validateConfirmPasswordText = validateConfirmPasswordText;
    this.validateDobLayout = validateDobLayout;
    this.validateDobText = validateDobText;
    this.validateEmailTextError = validateEmailTextError;
    this.validatePasswordText = validatePasswordText;
    this.webview = webview;
  }

  /**
   * Returns ScrollView, narrowing the View type declared by ViewBinding, so scroll calls on the
   * root need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. With true, inflate would
    // return the parent, while bind must receive this layout's ScrollView root.
    View root = inflater.inflate(R.layout.register_screen, parent, false);
    // Attachment is done here by hand instead; with attachToParent true, a null parent fails on
    // this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order written, which follows the alphabetical order of the id names.
    // When several ids are absent, the earliest wins; for example, with email_layout and shadow
    // both missing, the message names email_layout.
    missingId: {
      id = R.id.agreement_mola_text;
      // The generic result is assigned to the declared type, which inserts a cast. A view of
      // another class under this id throws ClassCastException here rather than reaching the
      // NullPointerException at the end.
      TextView agreementMolaText = ViewBindings.findChildViewById(rootView, id);
      if (agreementMolaText == null) {
        break missingId;
      }

      id = R.id.apple_button;
      LinearLayout appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      // Each text field has a TextInputLayout and a separate TextInputEditText id, looked up
      // independently. The inputs et_confirm_password, et_email and et_password come later, so
      // both ids of each pair must be present.
      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout_error;
      LinearLayout confirmPasswordLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayoutError == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.date_bottom_sheet_layout;
      LinearLayout dateBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.datepicker_scroll_sheet;
      // Found as a plain View because no field stores it directly; the null check only confirms
      // the subtree exists before it is bound.
      View datepickerScrollSheet = ViewBindings.findChildViewById(rootView, id);
      if (datepickerScrollSheet == null) {
        break missingId;
      }
      // The nested bind runs immediately, before dob_text and every later id are checked. If it
      // throws for its own subtree, that surfaces ahead of any missing view further down this
      // list.
      DatepickerScrollBinding binding_datepickerScrollSheet = DatepickerScrollBinding.bind(datepickerScrollSheet);

      id = R.id.dob_text;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_layout_error;
      LinearLayout emailLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (emailLayoutError == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_text_error;
      TextView emailTextError = ViewBindings.findChildViewById(rootView, id);
      if (emailTextError == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      LinearLayout facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      LinearLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.iv_info_blue;
      ImageView ivInfoBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBlue == null) {
        break missingId;
      }

      // No lookup here is optional, so removing any of these ids from the layout makes bind fail
      // for the whole screen.
      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_login;
      LinearLayout llBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLogin == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_or;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_error;
      LinearLayout passwordLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutError == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // The only RelativeLayout lookup, so the layout must keep a RelativeLayout or subclass under
      // shadow for the cast to hold.
      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_apple_login;
      TextView tvAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleLogin == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_facebook_login;
      TextView tvFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLogin == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.validate_confirm_password_text;
      TextView validateConfirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (validateConfirmPasswordText == null) {
        break missingId;
      }

      id = R.id.validate_dob_layout;
      LinearLayout validateDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (validateDobLayout == null) {
        break missingId;
      }

      id = R.id.validate_dob_text;
      TextView validateDobText = ViewBindings.findChildViewById(rootView, id);
      if (validateDobText == null) {
        break missingId;
      }

      id = R.id.validate_email_text_error;
      TextView validateEmailTextError = ViewBindings.findChildViewById(rootView, id);
      if (validateEmailTextError == null) {
        break missingId;
      }

      id = R.id.validate_password_text;
      TextView validatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (validatePasswordText == null) {
        break missingId;
      }

      // Checked last, so a missing webview is reported only after all forty earlier lookups,
      // including the nested bind, have succeeded.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded. The cast demands a ScrollView root and
      // throws ClassCastException otherwise, after every child lookup has already run.
      return new RegisterScreenBinding((ScrollView) rootView, agreementMolaText, appleButton,
          btnCreateAccount, confirmPasswordLayout, confirmPasswordLayoutError, confirmPasswordText,
          dateBottomSheetLayout, binding_datepickerScrollSheet, dobText, emailLayout,
          emailLayoutError, emailText, emailTextError, etConfirmPassword, etEmail, etPassword,
          facebookButton, googleButton, ivInfoBlue, linearLayout1, llBtnLogin, llInfo, llOr,
          llWebview, passwordLayout, passwordLayoutError, passwordText, shadow, tvAppleLogin, tvDob,
          tvFacebookLogin, tvGoogleLogin, tvInfo, tvPrivacyPolicy, tvTermsAndCondition,
          validateConfirmPasswordText, validateDobLayout, validateDobText, validateEmailTextError,
          validatePasswordText, webview);
    }
    // Runs only on failure: the id left set when the block was exited is turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures that every binding handed out has all forty-two
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
