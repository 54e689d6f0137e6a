/*
 * Binds the inbox_on_boarding_account layout to 23 typed child fields plus its ConstraintLayout
 * root. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, optionally adds the result to the parent, and passes it to bind. bind resolves every
 * child by ID in a fixed order and constructs the binding only after all 23 are found. The first
 * miss aborts with a NullPointerException carrying that ID's resource name. Each field is final
 * and set once from those lookups, so a binding never holds a partly resolved layout.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class InboxOnBoardingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTextOnboarding;

  @NonNull
  public final LinearLayout bottomOnboarding;

  /**
   * Both dividers are held as plain View, so only base View operations are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Typed as TextView despite the button name; findChildViewById returns the declared type through
   * a generic cast, so if the layout's view under this ID is not a TextView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final TextView editProfileButtonOnboarding;

  @NonNull
  public final TextView emailTextOnboarding;

  @NonNull
  public final TextView extraSubInfoTextOnboarding;

  @NonNull
  public final ViewFlipper flipperCardProfileOnboarding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewOnboarding;

  /**
   * Nine LinearLayout rows, list1 to list9, each resolved separately in bind; adding a tenth needs
   * a new field, constructor parameter, lookup and constructor argument, all kept in the same
   * order.
   */
  @NonNull
  public final LinearLayout list1;

  @NonNull
  public final LinearLayout list2;

  @NonNull
  public final LinearLayout list3;

  @NonNull
  public final LinearLayout list4;

  @NonNull
  public final LinearLayout list5;

  @NonNull
  public final LinearLayout list6;

  @NonNull
  public final LinearLayout list7;

  @NonNull
  public final LinearLayout list8;

  @NonNull
  public final LinearLayout list9;

  /**
   * A ConstraintLayout found among the root's children, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout profileOnboarding;

  @NonNull
  public final Button subscriptionButtonOnboarding;

  @NonNull
  public final TextView userId;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind; since many
   * share a type, swapping two LinearLayout or TextView arguments would still compile and cross
   * the fields.
   */
  private InboxOnBoardingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTextOnboarding, @NonNull LinearLayout bottomOnboarding,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView editProfileButton,
      @NonNull TextView editProfileButtonOnboarding, @NonNull TextView emailTextOnboarding,
      @NonNull TextView extraSubInfoTextOnboarding,
      @NonNull ViewFlipper flipperCardProfileOnboarding, @NonNull ImageView imageView,
      @NonNull ImageView imageViewOnboarding, @NonNull LinearLayout list1,
      @NonNull LinearLayout list2, @NonNull LinearLayout list3, @NonNull LinearLayout list4,
      @NonNull LinearLayout list5, @NonNull LinearLayout list6, @NonNull LinearLayout list7,
      @NonNull LinearLayout list8, @NonNull LinearLayout list9,
      @NonNull ConstraintLayout profileOnboarding,
      @NonNull Button subscriptionButtonOnboarding, @NonNull TextView userId) {
    this.rootView = rootView;
    this.appVersionTextOnboarding = appVersionTextOnboarding;
    this.bottomOnboarding = bottomOnboarding;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editProfileButton = editProfileButton;
    this.editProfileButtonOnboarding = editProfileButtonOnboarding;
    this.emailTextOnboarding = emailTextOnboarding;
    this.extraSubInfoTextOnboarding = extraSubInfoTextOnboarding;
    this.flipperCardProfileOnboarding = flipperCardProfileOnboarding;
    this.imageView = imageView;
    this.imageViewOnboarding = imageViewOnboarding;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.list7 = list7;
    this.list8 = list8;
    this.list9 = list9;
    this.profileOnboarding = profileOnboarding;
    this.subscriptionButtonOnboarding = subscriptionButtonOnboarding;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root captured in bind, which is the view inflate adds to the parent when
    // asked.
    return rootView;
  }

  @NonNull
  public static InboxOnBoardingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result is a detached tree whose root layout
    // attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxOnBoardingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which is
    // what bind casts; adding it with addView afterwards gives the same attached result, but
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_on_boarding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxOnBoardingAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and drops to the throw, with id left at the ID being searched.
    missingId: {
      id = R.id.app_version_text_onboarding;
      TextView appVersionTextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextOnboarding == null) {
        break missingId;
      }

      id = R.id.bottom_onboarding;
      LinearLayout bottomOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (bottomOnboarding == null) {
        break missingId;
      }

      // Divider lookups use plain View, so any view class under these IDs is accepted without a
      // cast failure.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_button_onboarding;
      TextView editProfileButtonOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButtonOnboarding == null) {
        break missingId;
      }

      id = R.id.email_text_onboarding;
      TextView emailTextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (emailTextOnboarding == null) {
        break missingId;
      }

      id = R.id.extra_sub_info_text_onboarding;
      TextView extraSubInfoTextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (extraSubInfoTextOnboarding == null) {
        break missingId;
      }

      id = R.id.flipper_card_profile_onboarding;
      ViewFlipper flipperCardProfileOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (flipperCardProfileOnboarding == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_onboarding;
      ImageView imageViewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboarding == null) {
        break missingId;
      }

      // For example, if list_1 through list_4 exist but list_5 does not, the four earlier row
      // lookups succeed, list_6 onward are never searched, and the exception message names list_5.
      id = R.id.list_1;
      LinearLayout list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list_2;
      LinearLayout list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list_3;
      LinearLayout list3 = ViewBindings.findChildViewById(rootView, id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.list_4;
      LinearLayout list4 = ViewBindings.findChildViewById(rootView, id);
      if (list4 == null) {
        break missingId;
      }

      id = R.id.list_5;
      LinearLayout list5 = ViewBindings.findChildViewById(rootView, id);
      if (list5 == null) {
        break missingId;
      }

      id = R.id.list_6;
      LinearLayout list6 = ViewBindings.findChildViewById(rootView, id);
      if (list6 == null) {
        break missingId;
      }

      id = R.id.list_7;
      LinearLayout list7 = ViewBindings.findChildViewById(rootView, id);
      if (list7 == null) {
        break missingId;
      }

      id = R.id.list_8;
      LinearLayout list8 = ViewBindings.findChildViewById(rootView, id);
      if (list8 == null) {
        break missingId;
      }

      id = R.id.list_9;
      LinearLayout list9 = ViewBindings.findChildViewById(rootView, id);
      if (list9 == null) {
        break missingId;
      }

      id = R.id.profile_onboarding;
      ConstraintLayout profileOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (profileOnboarding == null) {
        break missingId;
      }

      id = R.id.subscription_button_onboarding;
      Button subscriptionButtonOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonOnboarding == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root cast throws
      // ClassCastException if the supplied view is not a ConstraintLayout.
      return new InboxOnBoardingAccountBinding((ConstraintLayout) rootView, appVersionTextOnboarding,
          bottomOnboarding, divider1, divider2, editProfileButton, editProfileButtonOnboarding,
          emailTextOnboarding, extraSubInfoTextOnboarding, flipperCardProfileOnboarding, imageView,
          imageViewOnboarding, list1, list2, list3, list4, list5, list6, list7, list8, list9,
          profileOnboarding, subscriptionButtonOnboarding, userId);
    }
    // getResourceName expands the ID into its full package:type/entry name, and concat appends it
    // to the fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
