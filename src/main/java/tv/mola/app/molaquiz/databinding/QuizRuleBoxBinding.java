/*
 * Wraps the quiz_rule_box layout, exposing a RecyclerView and the tv_point_title TextView as typed
 * fields. inflate produces the view, and bind checks that both children exist before building the
 * object.
 */
package tv.mola.app.molaquiz.databinding;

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

import tv.mola.app.molaquiz.R;

public final class QuizRuleBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView tvPointTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private QuizRuleBoxBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPoint,
      @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.rvPoint = rvPoint;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizRuleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizRuleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching happens once, in the check
    // below.
    View root = inflater.inflate(R.layout.quiz_rule_box, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizRuleBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_point;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Uses the same rv_point id as the leaderboard box binding, but this layout pairs it with
      // tv_point_title. The root must be a ConstraintLayout or the cast throws.
      return new QuizRuleBoxBinding((ConstraintLayout) rootView, rvPoint, tvPointTitle);
    }
    // A missing rv_point stops the search there, so the message never mentions tv_point_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
