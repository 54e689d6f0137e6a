/*
 * Binds a gameweek selection row: inflate loads item_select_gameweek and passes the root to bind,
 * which looks up the checklist icon, the gameweek label and the selection view in that order. All
 * three must be present; the first one missing stops binding and is named in a
 * NullPointerException. The fields are final, so a holder always points at the views found at bind
 * time.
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

public final class ItemSelectGameweekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final TextView tvGameweeks;

  @NonNull
  public final View viewSelected;

  private ItemSelectGameweekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecklist, @NonNull TextView tvGameweeks, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivChecklist = ivChecklist;
    this.tvGameweeks = tvGameweeks;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGameweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGameweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false on the inflater call and honoured by addView afterward, so
    // the root gets the parent's layout params either way.
    View root = inflater.inflate(R.layout.item_select_gameweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGameweekBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing; e.g. if iv_checklist exists but tv_gameweeks does
    // not, the break leaves id as R.id.tv_gameweeks and the message names that view.
    missingId: {
      id = R.id.iv_checklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.tv_gameweeks;
      TextView tvGameweeks = ViewBindings.findChildViewById(rootView, id);
      if (tvGameweeks == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a different root type
      // throws ClassCastException here.
      return new ItemSelectGameweekBinding((ConstraintLayout) rootView, ivChecklist, tvGameweeks,
          viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
