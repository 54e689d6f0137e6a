// Generated view binding for layout auth_screen.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tv.mola.app.R;

/**
 * Joins the auth screen's TabLayout and ViewPager2 in one object, with a ConstraintLayout root;
 * this class does not link the two to each other.
 */
public final class AuthScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Constructed only by bind, once both views are found.
   */
  private AuthScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even with a parent; the addView below does that only when requested.
    View root = inflater.inflate(R.layout.auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthScreenBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Searched only if tab_layout was found, so a missing tab_layout is reported before this one
      // is checked.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new AuthScreenBinding((ConstraintLayout) rootView, tabLayout, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
