/*
 * Binds a league selection row: inflate loads item_select_league, and bind requires the checklist
 * icon, league image and league label under the root, checked in that order. The holder stores the
 * root as a ConstraintLayout and each child as a final public field, so callers read views
 * directly instead of searching for them.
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

public final class ItemSelectLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvLeague;

  private ItemSelectLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecklist, @NonNull ImageView ivLeague, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.ivChecklist = ivChecklist;
    this.ivLeague = ivLeague;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, its layout params shape the root during inflation; addView only runs when
    // attachToParent is true, and the one-argument inflate takes neither step.
    View root = inflater.inflate(R.layout.item_select_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id still
    // holding the id just searched, so the thrown message names the first missing view.
    missingId: {
      id = R.id.iv_checklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemSelectLeagueBinding((ConstraintLayout) rootView, ivChecklist, ivLeague,
          tvLeague);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
