/*
 * Binds the standings_table_card layout, rooted at a ConstraintLayout, to typed references to its
 * image and text views. inflate inflates with the parent used only for layout params and then
 * hands the root to bind. bind checks each id in order and builds the instance through the private
 * constructor. The root is also stored as clParent, so getRoot and clParent return one and the
 * same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class StandingsTableCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind assigns the cast root
   * view to it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivStandingArrow;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvWin;

  /**
   * Receives the root twice, once as rootView and once as clParent, and both arguments come from
   * the same cast in bind.
   */
  private StandingsTableCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageView ivClub, @NonNull ImageView ivQualification,
      @NonNull ImageView ivStandingArrow, @NonNull TextView tvClub, @NonNull TextView tvDraw,
      @NonNull TextView tvGd, @NonNull TextView tvLose, @NonNull TextView tvNo,
      @NonNull TextView tvPl, @NonNull TextView tvPoint, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivClub = ivClub;
    this.ivQualification = ivQualification;
    this.ivStandingArrow = ivStandingArrow;
    this.tvClub = tvClub;
    this.tvDraw = tvDraw;
    this.tvGd = tvGd;
    this.tvLose = tvLose;
    this.tvNo = tvNo;
    this.tvPl = tvPl;
    this.tvPoint = tvPoint;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsTableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card root carries no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingsTableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the card's own root, which bind casts.
    // Attaching, when asked for, happens below instead.
    View root = inflater.inflate(R.layout.standings_table_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingsTableCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break lands after the return, at the throw, which reports the id assigned just before the
    // failed lookup. Example: if iv_club is absent, guideline and guideline_1 pass, id becomes
    // R.id.iv_club, and the exception names it.
    missingId: {
      // The root is cast before any lookup, and its own id is never searched for, since
      // findChildViewById only looks below rootView. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_standing_arrow;
      ImageView ivStandingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingArrow == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and clParent receive one object.
      return new StandingsTableCardBinding((ConstraintLayout) rootView, clParent, guideline,
          guideline1, ivClub, ivQualification, ivStandingArrow, tvClub, tvDraw, tvGd, tvLose, tvNo,
          tvPl, tvPoint, tvWin);
    }
    // id still holds the id of the lookup that returned null, so the message names the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
