/*
 * Wraps one leader-board row layout, R.layout.quiz_leader_box_item, whose root is a
 * RelativeLayout, and exposes its eight child views as typed final fields. Both inflate overloads
 * inflate that layout and hand the root to bind. bind finds each child in a fixed order and throws
 * on the first one absent, so a returned binding never holds a null field. The class only holds
 * references and sets no view content itself.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizLeaderBoxItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final AppCompatImageView rank1;

  @NonNull
  public final TextView tvDurations;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so instances are built only through bind, after every child lookup has succeeded.
   */
  private QuizLeaderBoxItemBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
      @NonNull LinearLayout llRank, @NonNull LinearLayout points,
      @NonNull AppCompatImageView rank1, @NonNull TextView tvDurations, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llRank = llRank;
    this.points = points;
    this.rank1 = rank1;
    this.tvDurations = tvDurations;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLeaderBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row root's layout_ attributes yield no
    // LayoutParams until the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLeaderBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies
    // LayoutParams here and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.quiz_leader_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLeaderBoxItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rank_1;
      AppCompatImageView rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.tv_durations;
      TextView tvDurations = ViewBindings.findChildViewById(rootView, id);
      if (tvDurations == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout. Any other type throws
      // ClassCastException after all eight lookups succeed.
      return new QuizLeaderBoxItemBinding((RelativeLayout) rootView, line1, llRank, points, rank1,
          tvDurations, tvName, tvNum, tvPoint);
    }
    // If line_1 through tv_name were found but tv_num was not, id is R.id.tv_num and the message
    // ends with its name in package:id/tv_num form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
