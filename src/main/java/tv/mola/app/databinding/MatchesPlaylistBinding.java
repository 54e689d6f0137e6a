/*
 * Wraps the views of the matches_playlist layout in typed fields so callers can reach them without
 * repeated lookups. inflate inflates the layout and hands its root to bind, or a caller can call
 * bind directly on a root that is already inflated. bind resolves each required child by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
 * The fields are final and never change once the binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class MatchesPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerPlaylist;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ConstraintLayout landscapePictureBox;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewBottom;

  private MatchesPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerPlaylist, @NonNull ImageView ivLeague,
      @NonNull ConstraintLayout landscapePictureBox, @NonNull RecyclerView rvMatch,
      @NonNull TextView tvLeague, @NonNull TextView tvViewAll, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.headerPlaylist = headerPlaylist;
    this.ivLeague = ivLeague;
    this.landscapePictureBox = landscapePictureBox;
    this.rvMatch = rvMatch;
    this.tvLeague = tvLeague;
    this.tvViewAll = tvViewAll;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // always left to the explicit addView below; if attachToParent is true, parent must be
    // non-null or that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.matches_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesPlaylistBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in "id" and falls through to the error below.
    int id;
    missingId: {
      id = R.id.header_playlist;
      RelativeLayout headerPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (headerPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if bind is given a
      // root that is not a ConstraintLayout.
      ConstraintLayout landscapePictureBox = (ConstraintLayout) rootView;

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new MatchesPlaylistBinding((ConstraintLayout) rootView, headerPlaylist, ivLeague,
          landscapePictureBox, rvMatch, tvLeague, tvViewAll, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
