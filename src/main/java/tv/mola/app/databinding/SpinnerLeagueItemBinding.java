/*
 * Gives typed access to the spinner_league_item layout, an ImageView and a TextView under a
 * ConstraintLayout root. Both inflate overloads produce the root and delegate to bind, which is
 * also the entry point for an existing row view. bind checks the image first and the text second,
 * so when both are absent the reported ID is iv_league.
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

public final class SpinnerLeagueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvLeague;

  private SpinnerLeagueItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeague,
      @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.ivLeague = ivLeague;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLeagueItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_league;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tv_league;
      // The generic lookup is cast to the declared type, so a view with this ID that is not a
      // TextView throws a ClassCastException instead of yielding null.
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new SpinnerLeagueItemBinding((ConstraintLayout) rootView, ivLeague, tvLeague);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
