/*
 * Holds the views of the playlist_box_original layout under a ConstraintLayout root: a ViewPager2,
 * an EllipsizingTextView, two ImageViews, a RelativeLayout and five TextViews. The two inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on an existing
 * view tree. bind resolves ten child ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A caller therefore either gets a binding with every field non-null
 * or gets none.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tv.mola.app.R;
import tv.mola.app.customwidget.EllipsizingTextView;

public final class PlaylistBoxOriginalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final TextView btnViewMovie;

  @NonNull
  public final ViewPager2 cardViewPager;

  /**
   * Declared as EllipsizingTextView, so the view under desc_text must be that class.
   * findChildViewById returns a generic type, so a view of another class fails with
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final EllipsizingTextView descText;

  @NonNull
  public final TextView freeStreamingOnly;

  @NonNull
  public final ImageView icMola;

  @NonNull
  public final ImageView playlistBackground;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewMoreButton;

  /**
   * Private, and it assumes every argument is non-null, which bind has checked before calling it.
   */
  private PlaylistBoxOriginalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxText,
      @NonNull TextView btnViewMovie, @NonNull ViewPager2 cardViewPager,
      @NonNull EllipsizingTextView descText, @NonNull TextView freeStreamingOnly,
      @NonNull ImageView icMola, @NonNull ImageView playlistBackground,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
      @NonNull TextView viewMoreButton) {
    this.rootView = rootView;
    this.boxText = boxText;
    this.btnViewMovie = btnViewMovie;
    this.cardViewPager = cardViewPager;
    this.descText = descText;
    this.freeStreamingOnly = freeStreamingOnly;
    this.icMola = icMola;
    this.playlistBackground = playlistBackground;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBoxOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // attach getRoot() with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBoxOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.playlist_box_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBoxOriginalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // the failing id for the message below.
    missingId: {
      id = R.id.box_text;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.btn_view_movie;
      TextView btnViewMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMovie == null) {
        break missingId;
      }

      id = R.id.card_viewPager;
      // Like every lookup here, this searches only below rootView; the root itself is never
      // matched.
      ViewPager2 cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.desc_text;
      EllipsizingTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.free_streaming_only;
      TextView freeStreamingOnly = ViewBindings.findChildViewById(rootView, id);
      if (freeStreamingOnly == null) {
        break missingId;
      }

      id = R.id.ic_mola;
      ImageView icMola = ViewBindings.findChildViewById(rootView, id);
      if (icMola == null) {
        break missingId;
      }

      id = R.id.playlist_background;
      ImageView playlistBackground = ViewBindings.findChildViewById(rootView, id);
      if (playlistBackground == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_more_button;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and the arguments must keep the constructor's order because
      // many share TextView or ImageView.
      return new PlaylistBoxOriginalBinding((ConstraintLayout) rootView, boxText, btnViewMovie,
          cardViewPager, descText, freeStreamingOnly, icMola, playlistBackground, titleLayout,
          titleText, viewMoreButton);
    }
    // getResourceName turns the last attempted id into its resource name; for example, a layout
    // that lacks the pager reports the name of R.id.card_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
