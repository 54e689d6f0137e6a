/*
 * Binds the button_screen layout to typed references: a ScrollView root and twenty-two Buttons,
 * one per public field. Either inflate overload ends in bind. bind looks up every button by id and
 * is the only caller of the private constructor, so any instance holds all twenty-two views
 * non-null. The references are fixed once built and stay tied to the one view tree returned by
 * getRoot. A fresh tree needs a fresh inflate or bind call.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * Holds no logic beyond construction. Every field is final, and the buttons are public, so callers
 * read them directly, for example binding.loginButton.
 */
public final class ButtonScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ScrollView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button categoryScreenButton;

  @NonNull
  public final Button chatSupportScreen;

  @NonNull
  public final Button gamesScreen;

  @NonNull
  public final Button genericWebviewScreenButton;

  @NonNull
  public final Button helloScreenButton;

  @NonNull
  public final Button homeScreenButton;

  @NonNull
  public final Button liveScreenButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoutMps;

  @NonNull
  public final Button mpsLinkScreenButton;

  @NonNull
  public final Button myAccountScreenButton;

  @NonNull
  public final Button profileEditScreenButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button registerScreenButton;

  @NonNull
  public final Button resetPasswordScreenButton;

  @NonNull
  public final Button searchScreenButton;

  @NonNull
  public final Button subscriptionBlockerScreenButton;

  @NonNull
  public final Button subscriptionBuyButton;

  @NonNull
  public final Button subscriptionOwnedButton;

  @NonNull
  public final Button systemInfoScreenButton;

  @NonNull
  public final Button updatePasswordScreenButton;

  @NonNull
  public final Button videoScreenButton;

  /**
   * Private, so only bind can create instances. It stores the references without checks of its own
   * and relies on bind having verified each one.
   */
  private ButtonScreenBinding(@NonNull ScrollView rootView, @NonNull Button categoryScreenButton,
      @NonNull Button chatSupportScreen, @NonNull Button gamesScreen,
      @NonNull Button genericWebviewScreenButton, @NonNull Button helloScreenButton,
      @NonNull Button homeScreenButton, @NonNull Button liveScreenButton,
      @NonNull Button loginButton, @NonNull Button logoutMps, @NonNull Button mpsLinkScreenButton,
      @NonNull Button myAccountScreenButton, @NonNull Button profileEditScreenButton,
      @NonNull Button registerButton, @NonNull Button registerScreenButton,
      @NonNull Button resetPasswordScreenButton, @NonNull Button searchScreenButton,
      @NonNull Button subscriptionBlockerScreenButton, @NonNull Button subscriptionBuyButton,
      @NonNull Button subscriptionOwnedButton, @NonNull Button systemInfoScreenButton,
      @NonNull Button updatePasswordScreenButton, @NonNull Button videoScreenButton) {
    this.rootView = rootView;
    this.categoryScreenButton = categoryScreenButton;
    this.chatSupportScreen = chatSupportScreen;
    this.gamesScreen = gamesScreen;
    this.genericWebviewScreenButton = genericWebviewScreenButton;
    this.helloScreenButton = helloScreenButton;
    this.homeScreenButton = homeScreenButton;
    this.liveScreenButton = liveScreenButton;
    this.loginButton = loginButton;
    this.logoutMps = logoutMps;
    this.mpsLinkScreenButton = mpsLinkScreenButton;
    this.myAccountScreenButton = myAccountScreenButton;
    this.profileEditScreenButton = profileEditScreenButton;
    this.registerButton = registerButton;
    this.registerScreenButton = registerScreenButton;
    this.resetPasswordScreenButton = resetPasswordScreenButton;
    this.searchScreenButton = searchScreenButton;
    this.subscriptionBlockerScreenButton = subscriptionBlockerScreenButton;
    this.subscriptionBuyButton = subscriptionBuyButton;
    this.subscriptionOwnedButton = subscriptionOwnedButton;
    this.systemInfoScreenButton = systemInfoScreenButton;
    this.updatePasswordScreenButton = updatePasswordScreenButton;
    this.videoScreenButton = videoScreenButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached. The caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it. Attach is
    // always false here, so the attach step below is under this method's control.
    View root = inflater.inflate(R.layout.button_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means that, when attaching, the returned binding refers to views
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ButtonScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // Checks stop at the first miss, so only one missing view is reported even if several are
    // absent.
    missingId: {
      // Lookups follow field order. For example, if category_screen_button and chat_support_screen
      // are found but games_screen is not, id is R.id.games_screen at the break and the message
      // names that entry.
      id = R.id.category_screen_button;
      Button categoryScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryScreenButton == null) {
        break missingId;
      }

      id = R.id.chat_support_screen;
      Button chatSupportScreen = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportScreen == null) {
        break missingId;
      }

      id = R.id.games_screen;
      Button gamesScreen = ViewBindings.findChildViewById(rootView, id);
      if (gamesScreen == null) {
        break missingId;
      }

      id = R.id.generic_webview_screen_button;
      Button genericWebviewScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (genericWebviewScreenButton == null) {
        break missingId;
      }

      id = R.id.hello_screen_button;
      Button helloScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (helloScreenButton == null) {
        break missingId;
      }

      id = R.id.home_screen_button;
      Button homeScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenButton == null) {
        break missingId;
      }

      id = R.id.live_screen_button;
      Button liveScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (liveScreenButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logout_mps;
      Button logoutMps = ViewBindings.findChildViewById(rootView, id);
      if (logoutMps == null) {
        break missingId;
      }

      id = R.id.mps_link_screen_button;
      Button mpsLinkScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (mpsLinkScreenButton == null) {
        break missingId;
      }

      id = R.id.my_account_screen_button;
      Button myAccountScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountScreenButton == null) {
        break missingId;
      }

      id = R.id.profile_edit_screen_button;
      Button profileEditScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditScreenButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_screen_button;
      Button registerScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (registerScreenButton == null) {
        break missingId;
      }

      id = R.id.reset_password_screen_button;
      Button resetPasswordScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordScreenButton == null) {
        break missingId;
      }

      id = R.id.search_screen_button;
      Button searchScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (searchScreenButton == null) {
        break missingId;
      }

      id = R.id.subscription_blocker_screen_button;
      Button subscriptionBlockerScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBlockerScreenButton == null) {
        break missingId;
      }

      id = R.id.subscription_buy_button;
      Button subscriptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyButton == null) {
        break missingId;
      }

      id = R.id.subscription_owned_button;
      Button subscriptionOwnedButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOwnedButton == null) {
        break missingId;
      }

      id = R.id.system_info_screen_button;
      Button systemInfoScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoScreenButton == null) {
        break missingId;
      }

      id = R.id.update_password_screen_button;
      Button updatePasswordScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordScreenButton == null) {
        break missingId;
      }

      id = R.id.video_screen_button;
      Button videoScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (videoScreenButton == null) {
        break missingId;
      }

      // The root cast is not checked until here. A root that is not a ScrollView fails with
      // ClassCastException after all lookups succeed, rather than with the missing-view message.
      return new ButtonScreenBinding((ScrollView) rootView, categoryScreenButton,
          chatSupportScreen, gamesScreen, genericWebviewScreenButton, helloScreenButton,
          homeScreenButton, liveScreenButton, loginButton, logoutMps, mpsLinkScreenButton,
          myAccountScreenButton, profileEditScreenButton, registerButton, registerScreenButton,
          resetPasswordScreenButton, searchScreenButton, subscriptionBlockerScreenButton,
          subscriptionBuyButton, subscriptionOwnedButton, systemInfoScreenButton,
          updatePasswordScreenButton, videoScreenButton);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
