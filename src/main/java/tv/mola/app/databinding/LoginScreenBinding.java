/*
 * Binds the login screen layout to typed references. inflate loads R.layout.login_screen and hands
 * its root to bind, which looks up every required child by id in a fixed order and passes the
 * results to the private constructor. The lookups stop at the first id that is not found, and bind
 * then throws a NullPointerException carrying that id's resource name, so an instance exists only
 * when every view was present. Two included sheets are bound through their own binding classes,
 * whose bind runs inside this one. All fields are final and set once, so the binding holds no
 * state beyond the view references.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

/**
 * Holds one reference per required view of the login layout, so callers reach views through these
 * public fields instead of calling findViewById themselves; getRoot hands back the ScrollView that
 * contains them all.
 */
public final class LoginScreenBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the root it receives to that type;
   * getRoot is the only way out.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout appleButton;

  @NonNull
  public final LinearLayout bottomSheetLayoutRegisteredCheck;

  @NonNull
  public final LinearLayout bottomSheetLayoutVerifiedCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailLayoutError;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout facebookButton;

  @NonNull
  public final LinearLayout googleButton;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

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
  public final Button mpsLinkButton;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordLayoutError;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView passwordTextError;

  /**
   * A nested binding rather than a view, built from the view with id
   * registered_check_bottom_sheet, so the sheet's own children are reachable as fields of this
   * object; the sheet's root view itself is not kept here.
   */
  @NonNull
  public final RegisteredCheckBottomSheetBinding registeredCheckBottomSheet;

  @NonNull
  public final TextView tvAppleLogin;

  @NonNull
  public final TextView tvFacebookLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvInfo;

  /**
   * Built the same way as registeredCheckBottomSheet, from the verified_check_bottom_sheet view,
   * so both sheets must bind for this object to exist.
   */
  @NonNull
  public final VerifiedCheckBottomSheetBinding verifiedCheckBottomSheet;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind to have found every view first.
   */
  private LoginScreenBinding(@NonNull ScrollView rootView, @NonNull LinearLayout appleButton,
      @NonNull LinearLayout bottomSheetLayoutRegisteredCheck,
      @NonNull LinearLayout bottomSheetLayoutVerifiedCheck, @NonNull Button btnLogin,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailLayoutError,
      @NonNull TextView emailText, @NonNull TextView emailTextError,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout facebookButton, @NonNull LinearLayout googleButton,
      @NonNull CoordinatorLayout layoutBottomSheet, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llBtnLogin, @NonNull LinearLayout llInfo, @NonNull LinearLayout llOr,
      @NonNull LinearLayout llWebview, @NonNull Button mpsLinkButton, @NonNull TextView or,
      @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout passwordLayoutError,
      @NonNull TextView passwordText, @NonNull TextView passwordTextError,
      @NonNull RegisteredCheckBottomSheetBinding registeredCheckBottomSheet,
      @NonNull TextView tvAppleLogin, @NonNull TextView tvFacebookLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGoogleLogin, @NonNull TextView tvInfo,
      @NonNull VerifiedCheckBottomSheetBinding verifiedCheckBottomSheet,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.bottomSheetLayoutRegisteredCheck = bottomSheetLayoutRegisteredCheck;
    this.bottomSheetLayoutVerifiedCheck = bottomSheetLayoutVerifiedCheck;
    this.btnLogin = btnLogin;
    this.emailLayout = emailLayout;
    this.emailLayoutError = emailLayoutError;
    this.emailText = emailText;
    this.emailTextError = emailTextError;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.layoutBottomSheet = layoutBottomSheet;
    this.linearLayout1 = linearLayout1;
    this.llBtnLogin = llBtnLogin;
    this.llInfo = llInfo;
    this.llOr = llOr;
    this.llWebview = llWebview;
    this.mpsLinkButton = mpsLinkButton;
    this.or = or;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutError = passwordLayoutError;
    this.passwordText = passwordText;
    this.passwordTextError = passwordTextError;
    this.registeredCheckBottomSheet = registeredCheckBottomSheet;
    this.tvAppleLogin = tvAppleLogin;
    this.tvFacebookLogin = tvFacebookLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvInfo = tvInfo;
    this.verifiedCheckBottomSheet = verifiedCheckBottomSheet;
    this.webview = webview;
  }

  /**
   * Returns the same ScrollView that bind received, so adding it to a window or parent shows the
   * whole login screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent; the caller must add getRoot() somewhere, for example through setContentView.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the ScrollView that
    // bind needs; with a null parent and true, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ScrollView whose descendants carry every id listed below;
   * ViewBindings.findChildViewById searches the root's children, not the root itself. Returns a
   * complete binding or throws, never a partial one.
   */
  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so when a break leaves the block, id names exactly
    // the view that failed; a successful pass never falls out of the block because it ends in
    // return.
    missingId: {
      // Lookups run in this fixed order, so if both apple_button and btn_login are missing, only
      // apple_button is reported.
      id = R.id.apple_button;
      LinearLayout appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_registered_check;
      LinearLayout bottomSheetLayoutRegisteredCheck = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutRegisteredCheck == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_verified_check;
      LinearLayout bottomSheetLayoutVerifiedCheck = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutVerifiedCheck == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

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

      id = R.id.mps_link_button;
      Button mpsLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (mpsLinkButton == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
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

      id = R.id.password_text_error;
      TextView passwordTextError = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextError == null) {
        break missingId;
      }

      id = R.id.registered_check_bottom_sheet;
      // Looked up as a plain View and only then bound, so the sheet's root type is left to
      // RegisteredCheckBottomSheetBinding.
      View registeredCheckBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (registeredCheckBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws, tv_apple_login and every
      // later view are never checked.
      RegisteredCheckBottomSheetBinding binding_registeredCheckBottomSheet = RegisteredCheckBottomSheetBinding.bind(registeredCheckBottomSheet);

      id = R.id.tv_apple_login;
      TextView tvAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleLogin == null) {
        break missingId;
      }

      id = R.id.tv_facebook_login;
      TextView tvFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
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

      id = R.id.verified_check_bottom_sheet;
      View verifiedCheckBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (verifiedCheckBottomSheet == null) {
        break missingId;
      }
      // Bound before webview is looked up, so a failure inside the verified sheet's binding ends
      // this method before webview is checked.
      VerifiedCheckBottomSheetBinding binding_verifiedCheckBottomSheet = VerifiedCheckBottomSheetBinding.bind(verifiedCheckBottomSheet);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // given to bind is not a ScrollView, after every lookup has already run.
      return new LoginScreenBinding((ScrollView) rootView, appleButton,
          bottomSheetLayoutRegisteredCheck, bottomSheetLayoutVerifiedCheck, btnLogin, emailLayout,
          emailLayoutError, emailText, emailTextError, etEmail, etPassword, facebookButton,
          googleButton, layoutBottomSheet, linearLayout1, llBtnLogin, llInfo, llOr, llWebview,
          mpsLinkButton, or, passwordLayout, passwordLayoutError, passwordText, passwordTextError,
          binding_registeredCheckBottomSheet, tvAppleLogin, tvFacebookLogin, tvForgotPassword,
          tvGoogleLogin, tvInfo, binding_verifiedCheckBottomSheet, webview);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/btn_login, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
