/*
 * Gives typed fields for the views of the inbox_screen_on_boarding_1 layout. It is used directly
 * after inflation, or from the inbox screen's bind on the included panel's root. Both inflate
 * overloads end in bind, which checks each required id in order and either builds the binding
 * through the private constructor or throws naming the first missing id. All fields are final and
 * set once, so a binding always refers to the same view tree.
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

import com.google.android.material.tabs.TabLayout;

import tv.mola.app.R;

public final class InboxScreenOnBoarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetOnboardingInbox1;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView skip1;

  @NonNull
  public final TextView step;

  @NonNull
  public final TabLayout tabLayoutOnboarding1;

  @NonNull
  public final TextView tvDescriptionInbox;

  @NonNull
  public final TextView tvTitleInbox;

  @NonNull
  public final ViewPager2 viewpager2Onboarding1;

  /**
   * Only bind calls this, and it passes views it has already checked are non-null.
   */
  private InboxScreenOnBoarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetOnboardingInbox1, @NonNull Button next,
      @NonNull TextView skip1, @NonNull TextView step, @NonNull TabLayout tabLayoutOnboarding1,
      @NonNull TextView tvDescriptionInbox, @NonNull TextView tvTitleInbox,
      @NonNull ViewPager2 viewpager2Onboarding1) {
    this.rootView = rootView;
    this.bottomSheetOnboardingInbox1 = bottomSheetOnboardingInbox1;
    this.next = next;
    this.skip1 = skip1;
    this.step = step;
    this.tabLayoutOnboarding1 = tabLayoutOnboarding1;
    this.tvDescriptionInbox = tvDescriptionInbox;
    this.tvTitleInbox = tvTitleInbox;
    this.viewpager2Onboarding1 = viewpager2Onboarding1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxScreenOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxScreenOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root. A non-null parent still provides layout
    // params before the optional manual attach below.
    View root = inflater.inflate(R.layout.inbox_screen_on_boarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxScreenOnBoarding1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block straight to the throw. The block ends in a return, so
    // nothing falls through.
    missingId: {
      // Lookups are ordered, so if both this id and next are missing, id still holds this first
      // one at the break and the exception names bottom_sheet_onboarding_inbox_1.
      id = R.id.bottom_sheet_onboarding_inbox_1;
      ConstraintLayout bottomSheetOnboardingInbox1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOnboardingInbox1 == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip_1;
      TextView skip1 = ViewBindings.findChildViewById(rootView, id);
      if (skip1 == null) {
        break missingId;
      }

      // The step, tv_description_inbox and tv_title_inbox ids also appear in the second panel.
      // They do not collide because the search runs only beneath this panel's root.
      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.tab_layout_onboarding1;
      TabLayout tabLayoutOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding1 == null) {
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

      id = R.id.viewpager2_onboarding1;
      ViewPager2 viewpager2Onboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Onboarding1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example if bind is given a parent instead of the panel root.
      return new InboxScreenOnBoarding1Binding((ConstraintLayout) rootView,
          bottomSheetOnboardingInbox1, next, skip1, step, tabLayoutOnboarding1, tvDescriptionInbox,
          tvTitleInbox, viewpager2Onboarding1);
    }
    // id holds the failed lookup, which getResourceName turns into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
