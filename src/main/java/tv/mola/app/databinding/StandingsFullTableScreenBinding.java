/*
 * Wraps an inflated standings_full_table_screen layout, whose root is a SwipeRefreshLayout, in an
 * object that holds typed references to its child views and to bindings of two included
 * sub-layouts. Both inflate overloads lead into bind, which looks up each view by id in a fixed
 * order and then passes every reference to the private constructor. The constructor is private and
 * every field is final, so an instance only comes from bind and always has all of its views. A
 * missing id ends bind with a NullPointerException, so no partly filled binding is ever returned.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class StandingsFullTableScreenBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. It is typed as SwipeRefreshLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ImageView ivSelectGameweeks;

  @NonNull
  public final ImageView ivSelectLeague;

  /**
   * Holds a binding of the included error layout rather than a View, so the children of that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutDefaultErrorScreenBinding layoutDefaultErrorScreen;

  /**
   * Built by LoadingScreenBinding.bind during this class's bind, in the same way as the error
   * layout binding.
   */
  @NonNull
  public final LoadingScreenBinding layoutLoadingScreen;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final Group selectEvents;

  @NonNull
  public final ConstraintLayout standingsLayout;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGameweeks;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewRankHeader;

  @NonNull
  public final View viewSelectGameweeks;

  @NonNull
  public final View viewSelectLeague;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored
   * reference meets its NonNull annotation.
   */
  private StandingsFullTableScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull ImageView ivLeague,
      @NonNull ImageView ivSelectGameweeks, @NonNull ImageView ivSelectLeague,
      @NonNull LayoutDefaultErrorScreenBinding layoutDefaultErrorScreen,
      @NonNull LoadingScreenBinding layoutLoadingScreen, @NonNull RecyclerView rvStandings,
      @NonNull Group selectEvents, @NonNull ConstraintLayout standingsLayout,
      @NonNull TextView tvClubName, @NonNull TextView tvDraw, @NonNull TextView tvGameweeks,
      @NonNull TextView tvGd, @NonNull TextView tvLeague, @NonNull TextView tvLose,
      @NonNull TextView tvPl, @NonNull TextView tvPoints, @NonNull TextView tvPosition,
      @NonNull TextView tvWin, @NonNull ViewFlipper viewFlipper, @NonNull View viewRankHeader,
      @NonNull View viewSelectGameweeks, @NonNull View viewSelectLeague) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivLeague = ivLeague;
    this.ivSelectGameweeks = ivSelectGameweeks;
    this.ivSelectLeague = ivSelectLeague;
    this.layoutDefaultErrorScreen = layoutDefaultErrorScreen;
    this.layoutLoadingScreen = layoutLoadingScreen;
    this.rvStandings = rvStandings;
    this.selectEvents = selectEvents;
    this.standingsLayout = standingsLayout;
    this.tvClubName = tvClubName;
    this.tvDraw = tvDraw;
    this.tvGameweeks = tvGameweeks;
    this.tvGd = tvGd;
    this.tvLeague = tvLeague;
    this.tvLose = tvLose;
    this.tvPl = tvPl;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvWin = tvWin;
    this.viewFlipper = viewFlipper;
    this.viewRankHeader = viewRankHeader;
    this.viewSelectGameweeks = viewSelectGameweeks;
    this.viewSelectLeague = viewSelectLeague;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same root instance that bind received. When the binding was inflated without
    // attaching, the caller must add this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static StandingsFullTableScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsFullTableScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Giving the parent lets the inflater build
    // layout params for the root. Attaching is done by hand below because inflating with attach
    // set returns the parent rather than the layout's own root, and bind must cast that root.
    View root = inflater.inflate(R.layout.standings_full_table_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsFullTableScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every break skips the return and drops to the throw below, with id still set to the value
    // assigned just before the failed lookup. Example: if only tv_gd is absent, the checks through
    // tv_gameweeks pass, id becomes R.id.tv_gd, the lookup returns null, and the exception names
    // that id.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below rootView, not rootView itself. Its generic result takes
      // the variable's declared type, so a view with this id but of another class fails with
      // ClassCastException, not with the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.iv_select_gameweeks;
      ImageView ivSelectGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGameweeks == null) {
        break missingId;
      }

      id = R.id.iv_select_league;
      ImageView ivSelectLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLeague == null) {
        break missingId;
      }

      id = R.id.layout_default_error_screen;
      View layoutDefaultErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultErrorScreen == null) {
        break missingId;
      }
      // The included error layout is found as a plain View and wrapped in its own binding at once.
      // Any failure inside that nested bind therefore surfaces before the remaining ids of this
      // layout are checked.
      LayoutDefaultErrorScreenBinding binding_layoutDefaultErrorScreen = LayoutDefaultErrorScreenBinding.bind(layoutDefaultErrorScreen);

      id = R.id.layout_loading_screen;
      View layoutLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingScreen == null) {
        break missingId;
      }
      LoadingScreenBinding binding_layoutLoadingScreen = LoadingScreenBinding.bind(layoutLoadingScreen);

      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.select_events;
      Group selectEvents = ViewBindings.findChildViewById(rootView, id);
      if (selectEvents == null) {
        break missingId;
      }

      id = R.id.standings_layout;
      ConstraintLayout standingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (standingsLayout == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_gameweeks;
      TextView tvGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (tvGameweeks == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case, so the layout must declare it exactly as
      // viewFlipper.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_rank_header;
      View viewRankHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRankHeader == null) {
        break missingId;
      }

      id = R.id.view_select_gameweeks;
      View viewSelectGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectGameweeks == null) {
        break missingId;
      }

      id = R.id.view_select_league;
      View viewSelectLeague = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectLeague == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeRefreshLayout. Any other root passes every
      // lookup and then fails here with ClassCastException.
      return new StandingsFullTableScreenBinding((SwipeRefreshLayout) rootView, guideline,
          guideline1, ivLeague, ivSelectGameweeks, ivSelectLeague, binding_layoutDefaultErrorScreen,
          binding_layoutLoadingScreen, rvStandings, selectEvents, standingsLayout, tvClubName,
          tvDraw, tvGameweeks, tvGd, tvLeague, tvLose, tvPl, tvPoints, tvPosition, tvWin,
          viewFlipper, viewRankHeader, viewSelectGameweeks, viewSelectLeague);
    }
    // getResourceName turns the numeric id into its readable resource name. In the example above,
    // the message would show a name ending in id/tv_gd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
