/*
 * Binds the standings_detail_card layout, three ImageViews and three TextViews under a
 * ConstraintLayout root, exposed as final fields. inflate inflates the layout without attaching,
 * adds it to the parent on request and passes it to bind. bind resolves the images first and the
 * texts second. It throws a NullPointerException naming the first ID it cannot find.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class StandingsDetailCardBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChampionLeague;

  @NonNull
  public final ImageView ivDegra;

  @NonNull
  public final ImageView ivEuropeLeague;

  @NonNull
  public final TextView tvChampionLeague;

  @NonNull
  public final TextView tvDegra;

  @NonNull
  public final TextView tvEuropeLeague;

  /**
   * Only bind calls this, after all six lookups succeed; the argument order is images first, then
   * texts.
   */
  private StandingsDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChampionLeague, @NonNull ImageView ivDegra,
      @NonNull ImageView ivEuropeLeague, @NonNull TextView tvChampionLeague,
      @NonNull TextView tvDegra, @NonNull TextView tvEuropeLeague) {
    this.rootView = rootView;
    this.ivChampionLeague = ivChampionLeague;
    this.ivDegra = ivDegra;
    this.ivEuropeLeague = ivEuropeLeague;
    this.tvChampionLeague = tvChampionLeague;
    this.tvDegra = tvDegra;
    this.tvEuropeLeague = tvEuropeLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.standings_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsDetailCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Images are looked up before texts, so a layout missing both iv_degra and tv_degra reports
      // iv_degra.
      id = R.id.iv_champion_league;
      ImageView ivChampionLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionLeague == null) {
        break missingId;
      }

      id = R.id.iv_degra;
      ImageView ivDegra = ViewBindings.findChildViewById(rootView, id);
      if (ivDegra == null) {
        break missingId;
      }

      id = R.id.iv_europe_league;
      ImageView ivEuropeLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivEuropeLeague == null) {
        break missingId;
      }

      id = R.id.tv_champion_league;
      TextView tvChampionLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionLeague == null) {
        break missingId;
      }

      id = R.id.tv_degra;
      TextView tvDegra = ViewBindings.findChildViewById(rootView, id);
      if (tvDegra == null) {
        break missingId;
      }

      id = R.id.tv_europe_league;
      TextView tvEuropeLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvEuropeLeague == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type is reported only when every
      // child exists.
      return new StandingsDetailCardBinding((ConstraintLayout) rootView, ivChampionLeague, ivDegra,
          ivEuropeLeague, tvChampionLeague, tvDegra, tvEuropeLeague);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
