/*
 * Binds the parallax_toolbar layout, whose root is an AppBarLayout holding a
 * CollapsingToolbarLayout and a banner ImageView. Both inflate overloads inflate that layout and
 * pass its root to bind. bind reuses the root as the appbar field and looks up the two children by
 * id, throwing if either is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.mola.app.R;

public final class ParallaxToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bannerLeagues;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private ParallaxToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView bannerLeagues, @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLeagues = bannerLeagues;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallaxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is added by hand when attachToParent is
    // true. In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parallax_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxToolbarBinding bind(@NonNull View rootView) {
    // The root view is itself the app bar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Children are checked in order and the first null stops the search. For example, with
    // collapsing_toolbar absent, banner_leagues passes, id is R.id.collapsing_toolbar, and the
    // message names it.
    missingId: {
      id = R.id.banner_leagues;
      ImageView bannerLeagues = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeagues == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // rootView and appbar are the same object, so getRoot and the appbar field return one view.
      return new ParallaxToolbarBinding((AppBarLayout) rootView, appbar, bannerLeagues,
          collapsingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
