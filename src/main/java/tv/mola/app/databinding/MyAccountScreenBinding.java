/*
 * Holds typed references to the views of the my_account_screen layout, whose root is a
 * RelativeLayout. inflate inflates the layout and passes its root to bind. bind resolves
 * twenty-one children by id, in the same order as the constructor's parameters. It wraps five of
 * them, the inbox onboarding include and four profile-card includes, in their own nested bindings.
 * The binding is built only if every lookup succeeds; otherwise bind throws with the resource name
 * of the first id not found, so the order of the lookups decides which id is reported.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class MyAccountScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final ConstraintLayout bottomSheetOnboardingInbox;

  @NonNull
  public final Button finish;

  /**
   * A nested binding over the included inbox onboarding layout found under
   * R.id.inbox_onboarding_account.
   */
  @NonNull
  public final InboxOnBoardingAccountBinding inboxOnboardingAccount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView logoutText;

  /**
   * This field and the three after it are each a nested binding over a separate included layout;
   * all four must be present in the layout for bind to succeed.
   */
  @NonNull
  public final ItemMyaccountProfileCardLoadingBinding profileCardLoading;

  @NonNull
  public final ItemMyaccountProfileCardLoginBinding profileLoginCard;

  @NonNull
  public final ItemMyaccountProfileCardLoginMpsBinding profileLoginCardMps;

  @NonNull
  public final ItemMyaccountProfileCardNotLoginBinding profileNotLoginCard;

  @NonNull
  public final RecyclerView recyclerViewSidebar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final SwipeRefreshLayout swipeMyAccountLayout;

  @NonNull
  public final TextView tvDescriptionInbox;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsAndCondition;

  @NonNull
  public final TextView tvTitleInbox;

  @NonNull
  public final ViewFlipper viewFlipperOnBoarding;

  @NonNull
  public final ViewFlipper viewFlipperProfileCard;

  @NonNull
  public final ViewFlipper viewFlipperSidebar;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and does no
   * checks of its own, relying on bind to have resolved every view.
   */
  private MyAccountScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appVersionText, @NonNull ConstraintLayout bottomSheetOnboardingInbox,
      @NonNull Button finish, @NonNull InboxOnBoardingAccountBinding inboxOnboardingAccount,
      @NonNull LinearLayout llInfo, @NonNull TextView logoutText,
      @NonNull ItemMyaccountProfileCardLoadingBinding profileCardLoading,
      @NonNull ItemMyaccountProfileCardLoginBinding profileLoginCard,
      @NonNull ItemMyaccountProfileCardLoginMpsBinding profileLoginCardMps,
      @NonNull ItemMyaccountProfileCardNotLoginBinding profileNotLoginCard,
      @NonNull RecyclerView recyclerViewSidebar, @NonNull TextView skip,
      @NonNull SwipeRefreshLayout swipeMyAccountLayout, @NonNull TextView tvDescriptionInbox,
      @NonNull TextView tvInfo, @NonNull TextView tvPrivacy, @NonNull TextView tvTermsAndCondition,
      @NonNull TextView tvTitleInbox, @NonNull ViewFlipper viewFlipperOnBoarding,
      @NonNull ViewFlipper viewFlipperProfileCard, @NonNull ViewFlipper viewFlipperSidebar) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.bottomSheetOnboardingInbox = bottomSheetOnboardingInbox;
    this.finish = finish;
    this.inboxOnboardingAccount = inboxOnboardingAccount;
    this.llInfo = llInfo;
    this.logoutText = logoutText;
    this.profileCardLoading = profileCardLoading;
    this.profileLoginCard = profileLoginCard;
    this.profileLoginCardMps = profileLoginCardMps;
    this.profileNotLoginCard = profileNotLoginCard;
    this.recyclerViewSidebar = recyclerViewSidebar;
    this.skip = skip;
    this.swipeMyAccountLayout = swipeMyAccountLayout;
    this.tvDescriptionInbox = tvDescriptionInbox;
    this.tvInfo = tvInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvTitleInbox = tvTitleInbox;
    this.viewFlipperOnBoarding = viewFlipperOnBoarding;
    this.viewFlipperProfileCard = viewFlipperProfileCard;
    this.viewFlipperSidebar = viewFlipperSidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at construction, which is the view bind was given, cast to
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MyAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below;
    // the parent is still passed so the inflater can build layout params for the root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups, so a layout that lacks any required child fails here rather than
    // later, at first use.
    return bind(root);
  }

  @NonNull
  public static MyAccountScreenBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in "id" and falls through to the error below.
    int id;
    missingId: {
      // Example: if both app_version_text and finish are absent, bind stops at this first check,
      // and the message ends with id/app_version_text, taken from the full name that
      // getResourceName returns.
      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_onboarding_inbox;
      ConstraintLayout bottomSheetOnboardingInbox = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOnboardingInbox == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.inbox_onboarding_account;
      // Found as a plain View; the nested bind on the next line runs only after the null check, so
      // it never receives null.
      View inboxOnboardingAccount = ViewBindings.findChildViewById(rootView, id);
      if (inboxOnboardingAccount == null) {
        break missingId;
      }
      InboxOnBoardingAccountBinding binding_inboxOnboardingAccount = InboxOnBoardingAccountBinding.bind(inboxOnboardingAccount);

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.profile_card_loading;
      View profileCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileCardLoading == null) {
        break missingId;
      }
      // Each profile-card include gets the same treatment: look it up, check it for null, then
      // wrap it in its own binding class.
      ItemMyaccountProfileCardLoadingBinding binding_profileCardLoading = ItemMyaccountProfileCardLoadingBinding.bind(profileCardLoading);

      id = R.id.profile_login_card;
      View profileLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginCard == null) {
        break missingId;
      }
      ItemMyaccountProfileCardLoginBinding binding_profileLoginCard = ItemMyaccountProfileCardLoginBinding.bind(profileLoginCard);

      id = R.id.profile_login_card_mps;
      // The Mps card is a separate include with its own binding class; it is looked up by its own
      // id and does not come from profile_login_card.
      View profileLoginCardMps = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginCardMps == null) {
        break missingId;
      }
      ItemMyaccountProfileCardLoginMpsBinding binding_profileLoginCardMps = ItemMyaccountProfileCardLoginMpsBinding.bind(profileLoginCardMps);

      id = R.id.profile_not_login_card;
      View profileNotLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (profileNotLoginCard == null) {
        break missingId;
      }
      ItemMyaccountProfileCardNotLoginBinding binding_profileNotLoginCard = ItemMyaccountProfileCardNotLoginBinding.bind(profileNotLoginCard);

      id = R.id.recyclerView_sidebar;
      RecyclerView recyclerViewSidebar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSidebar == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.swipe_my_account_layout;
      SwipeRefreshLayout swipeMyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMyAccountLayout == null) {
        break missingId;
      }

      id = R.id.tv_description_inbox;
      TextView tvDescriptionInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInbox == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_inbox;
      TextView tvTitleInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInbox == null) {
        break missingId;
      }

      // The three ViewFlipper children are resolved last, so a missing one is reported only if
      // every earlier lookup succeeded.
      id = R.id.viewFlipper_on_boarding;
      ViewFlipper viewFlipperOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperOnBoarding == null) {
        break missingId;
      }

      id = R.id.viewFlipper_profileCard;
      ViewFlipper viewFlipperProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperProfileCard == null) {
        break missingId;
      }

      id = R.id.viewFlipper_sidebar;
      ViewFlipper viewFlipperSidebar = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSidebar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new MyAccountScreenBinding((RelativeLayout) rootView, appVersionText,
          bottomSheetOnboardingInbox, finish, binding_inboxOnboardingAccount, llInfo, logoutText,
          binding_profileCardLoading, binding_profileLoginCard, binding_profileLoginCardMps,
          binding_profileNotLoginCard, recyclerViewSidebar, skip, swipeMyAccountLayout,
          tvDescriptionInbox, tvInfo, tvPrivacy, tvTermsAndCondition, tvTitleInbox,
          viewFlipperOnBoarding, viewFlipperProfileCard, viewFlipperSidebar);
    }
    // Turns the numeric id kept from the failing check into its resource name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
