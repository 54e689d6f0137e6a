/*
 * Binds the standings_card layout, a CardView root with twelve child views: two images, a
 * RecyclerView, eight text views and one plain View. An instance comes either from inflate, which
 * inflates detached, attaches by hand when asked and calls bind, or from bind on an existing card.
 * bind resolves the twelve children in declaration order and constructs the binding only when all
 * are present. So every public field is non-null for the instance's whole life.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class StandingsCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind must be given a CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStandingArrow;

  @NonNull
  public final RecyclerView rvLastPlayed;

  @NonNull
  public final TextView tvGamesPlayed;

  @NonNull
  public final TextView tvGamesPlayedPoint;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvGdPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPts;

  @NonNull
  public final TextView tvPtsPoint;

  @NonNull
  public final TextView tvStandingsRank;

  /**
   * Declared as a plain View, so any widget may carry this ID, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View viewStandingRank;

  /**
   * Takes the root plus the twelve children in the same order bind resolves them; only bind calls
   * it.
   */
  private StandingsCardBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStandingArrow, @NonNull RecyclerView rvLastPlayed,
      @NonNull TextView tvGamesPlayed, @NonNull TextView tvGamesPlayedPoint, @NonNull TextView tvGd,
      @NonNull TextView tvGdPoint, @NonNull TextView tvName, @NonNull TextView tvPts,
      @NonNull TextView tvPtsPoint, @NonNull TextView tvStandingsRank,
      @NonNull View viewStandingRank) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivStandingArrow = ivStandingArrow;
    this.rvLastPlayed = rvLastPlayed;
    this.tvGamesPlayed = tvGamesPlayed;
    this.tvGamesPlayedPoint = tvGamesPlayedPoint;
    this.tvGd = tvGd;
    this.tvGdPoint = tvGdPoint;
    this.tvName = tvName;
    this.tvPts = tvPts;
    this.tvPtsPoint = tvPtsPoint;
    this.tvStandingsRank = tvStandingsRank;
    this.viewStandingRank = viewStandingRank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself rather than the parent, which bind needs. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.standings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first missing ID. For example, with iv_logo present but
      // iv_standing_arrow absent, the break leaves id at R.id.iv_standing_arrow. The message then
      // names that ID even if later views are missing too.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_standing_arrow;
      ImageView ivStandingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingArrow == null) {
        break missingId;
      }

      id = R.id.rv_last_played;
      RecyclerView rvLastPlayed = ViewBindings.findChildViewById(rootView, id);
      if (rvLastPlayed == null) {
        break missingId;
      }

      id = R.id.tv_games_played;
      TextView tvGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesPlayed == null) {
        break missingId;
      }

      id = R.id.tv_games_played_point;
      TextView tvGamesPlayedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesPlayedPoint == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_gd_point;
      TextView tvGdPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGdPoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pts;
      TextView tvPts = ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tv_pts_point;
      TextView tvPtsPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPtsPoint == null) {
        break missingId;
      }

      id = R.id.tv_standings_rank;
      TextView tvStandingsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvStandingsRank == null) {
        break missingId;
      }

      id = R.id.view_standing_rank;
      View viewStandingRank = ViewBindings.findChildViewById(rootView, id);
      if (viewStandingRank == null) {
        break missingId;
      }

      // The CardView cast is checked only after all twelve lookups. A wrong root type that still
      // contains every child fails here with a ClassCastException.
      return new StandingsCardBinding((CardView) rootView, ivLogo, ivStandingArrow, rvLastPlayed,
          tvGamesPlayed, tvGamesPlayedPoint, tvGd, tvGdPoint, tvName, tvPts, tvPtsPoint,
          tvStandingsRank, viewStandingRank);
    }
    // getResourceName yields the package:type/entry form, so the message shows the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
