/*
 * Gives typed fields for the views of the inbox_screen_on_boarding_2 layout, including a
 * MaterialButton and two ConstraintLayouts. It is used on its own or from the inbox screen's bind
 * on the included panel root. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required id in order and returns a binding built by the private constructor,
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import tv.mola.app.R;

public final class InboxScreenOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ConstraintLayout bottomSheetOnboardingInbox2;

  @NonNull
  public final Button finish;

  @NonNull
  public final TextView skip2;

  @NonNull
  public final TextView step;

  @NonNull
  public final TabLayout tabLayoutOnboarding2;

  @NonNull
  public final TextView tvDescriptionInbox;

  @NonNull
  public final TextView tvTitleInbox;

  @NonNull
  public final ViewPager2 viewpager2Onboarding2;

  /**
   * Reached only from bind, after every argument has passed its null check, so no field is ever
   * null.
   */
  private InboxScreenOnBoarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull ConstraintLayout bottomSheetOnboardingInbox2,
      @NonNull Button finish, @NonNull TextView skip2, @NonNull TextView step,
      @NonNull TabLayout tabLayoutOnboarding2, @NonNull TextView tvDescriptionInbox,
      @NonNull TextView tvTitleInbox, @NonNull ViewPager2 viewpager2Onboarding2) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetOnboardingInbox2 = bottomSheetOnboardingInbox2;
    this.finish = finish;
    this.skip2 = skip2;
    this.step = step;
    this.tabLayoutOnboarding2 = tabLayoutOnboarding2;
    this.tvDescriptionInbox = tvDescriptionInbox;
    this.tvTitleInbox = tvTitleInbox;
    this.viewpager2Onboarding2 = viewpager2Onboarding2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxScreenOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a parent and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxScreenOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return this layout's root instead of the parent. A parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.inbox_screen_on_boarding_2, parent, false);
    if (attachToParent) {
      // Manual attach keeps the returned view the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxScreenOnBoarding2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below. The return at the block's end is the only
    // other exit.
    missingId: {
      // Ordering matters for the error: if back and finish are both missing, id still holds
      // R.id.back at the break, so the message names back.
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_onboarding_inbox_2;
      ConstraintLayout bottomSheetOnboardingInbox2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOnboardingInbox2 == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.skip_2;
      TextView skip2 = ViewBindings.findChildViewById(rootView, id);
      if (skip2 == null) {
        break missingId;
      }

      // Shares this id, and the two text ids below, with the first panel. The search is limited to
      // this panel's root, so both panels can sit in one screen without clashing.
      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.tab_layout_onboarding2;
      TabLayout tabLayoutOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding2 == null) {
        break missingId;
      }

      id = R.id.tv_description_inbox;
      TextView tvDescriptionInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInbox == null) {
        break missingId;
      }

      id = R.id.tv_title_inbox;
      TextView tvTitleInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInbox == null) {
        break missingId;
      }

      id = R.id.viewpager2_onboarding2;
      ViewPager2 viewpager2Onboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Onboarding2 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new InboxScreenOnBoarding2Binding((ConstraintLayout) rootView, back,
          bottomSheetOnboardingInbox2, finish, skip2, step, tabLayoutOnboarding2,
          tvDescriptionInbox, tvTitleInbox, viewpager2Onboarding2);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
