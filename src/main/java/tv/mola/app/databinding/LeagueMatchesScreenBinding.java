/*
 * Binds the league-matches screen, whose root is a LinearLayout. Besides plain views, it holds two
 * included sub-layouts. Each is first found as a View by id and then wrapped by its own binding
 * class's bind, so the fields carry CustomToolbarBinding and ParallaxToolbarBinding rather than
 * raw views. bind checks the seven ids in order and throws a NullPointerException naming the first
 * one missing, and only a full set reaches the private constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LeagueMatchesScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is typed as LinearLayout to match this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMatch;

  /**
   * Holds the included toolbar's binding, and that toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView matchList;

  /**
   * The second included sub-layout, also held as its binding object.
   */
  @NonNull
  public final ParallaxToolbarBinding parallaxToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView titleBar;

  private LeagueMatchesScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMatch, @NonNull CustomToolbarBinding customToolbar,
      @NonNull RecyclerView matchList, @NonNull ParallaxToolbarBinding parallaxToolbar,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.containerMatch = containerMatch;
    this.customToolbar = customToolbar;
    this.matchList = matchList;
    this.parallaxToolbar = parallaxToolbar;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueMatchesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueMatchesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. addView runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.league_matches_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueMatchesScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_match;
      LinearLayout containerMatch = ViewBindings.findChildViewById(rootView, id);
      if (containerMatch == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Looked up as a plain View because only its presence is tested here; its children are bound
      // by CustomToolbarBinding.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the later ids are checked, so any exception thrown by
      // CustomToolbarBinding.bind escapes ahead of a missing match_list or later view.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.match_list;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.parallax_toolbar;
      View parallaxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parallaxToolbar == null) {
        break missingId;
      }
      // Same pattern as the custom toolbar: the found View is wrapped, and the raw View is not
      // kept.
      ParallaxToolbarBinding binding_parallaxToolbar = ParallaxToolbarBinding.bind(parallaxToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup and both nested binds succeed, so
      // a root of a different type throws ClassCastException.
      return new LeagueMatchesScreenBinding((LinearLayout) rootView, containerMatch,
          binding_customToolbar, matchList, binding_parallaxToolbar, progressBar, refresh,
          titleBar);
    }
    // Example: if container_match and custom_toolbar exist but match_list does not, id is
    // R.id.match_list here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
