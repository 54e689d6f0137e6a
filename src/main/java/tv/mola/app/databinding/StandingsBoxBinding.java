/*
 * Binds the standings_box layout, a ConstraintLayout root with a RecyclerView and two text views
 * inside. The root is exposed twice, through getRoot and through the landscapeStandingsBox field,
 * and both point at the same object. inflate inflates detached, attaches on request and calls
 * bind. bind reuses the root for that field, looks up the three children, and throws a
 * NullPointerException naming the first missing ID.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class StandingsBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout landscapeStandingsBox;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private StandingsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeStandingsBox, @NonNull RecyclerView rvStandings,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.landscapeStandingsBox = landscapeStandingsBox;
    this.rvStandings = rvStandings;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standings_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only below the root and
      // would never return the root itself. So this field can never be the reported missing view,
      // and a wrong root type fails here before any lookup.
      ConstraintLayout landscapeStandingsBox = (ConstraintLayout) rootView;

      id = R.id.rv_standings;
      // First lookup, so a missing rv_standings is reported ahead of either text view.
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The first two arguments are the same root view.
      return new StandingsBoxBinding((ConstraintLayout) rootView, landscapeStandingsBox,
          rvStandings, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
