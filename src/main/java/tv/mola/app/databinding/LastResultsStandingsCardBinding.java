/*
 * Gives typed access to the last_results_standings_card layout: its root ConstraintLayout, a
 * TextView and a plain View. Inflating and binding an existing tree both pass through bind, which
 * needs both children to be present before any instance exists.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LastResultsStandingsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastPlayed;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no subclass methods
   * without a cast.
   */
  @NonNull
  public final View viewNoResult;

  private LastResultsStandingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastPlayed, @NonNull View viewNoResult) {
    this.rootView = rootView;
    this.tvLastPlayed = tvLastPlayed;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastResultsStandingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is created with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastResultsStandingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_results_standings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastResultsStandingsCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // If tv_last_played is absent, the lookup of view_no_result never runs, so the thrown message
    // names only the first missing ID in this order.
    missingId: {
      id = R.id.tv_last_played;
      TextView tvLastPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPlayed == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }

      return new LastResultsStandingsCardBinding((ConstraintLayout) rootView, tvLastPlayed,
          viewNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
