/*
 * Holds typed references to the views of the question_card layout so callers need no repeated ID
 * lookups or casts. You get an instance through one of the inflate overloads, which inflate the
 * layout and hand the root to bind, or by calling bind on an already inflated root. bind resolves
 * every child before the private constructor runs, so an instance never exists with a null field.
 * The root is a ConstraintLayout that is also exposed as questionCard.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;
import tv.mola.app.molaquiz.view.CircularProgressBar;

public final class QuestionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final CircularProgressBar pbCountdown;

  /**
   * This is the same object that getRoot returns, because bind assigns the root here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout questionCard;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewCountdownBack;

  @NonNull
  public final View viewCountdownFront;

  @NonNull
  public final View viewQuestionBack;

  @NonNull
  public final View viewQuestionFront;

  private QuestionCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvQuestion,
      @NonNull CircularProgressBar pbCountdown, @NonNull ConstraintLayout questionCard,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvCountdown, @NonNull TextView tvQuestion,
      @NonNull View viewCountdownBack, @NonNull View viewCountdownFront,
      @NonNull View viewQuestionBack, @NonNull View viewQuestionFront) {
    this.rootView = rootView;
    this.cvQuestion = cvQuestion;
    this.pbCountdown = pbCountdown;
    this.questionCard = questionCard;
    this.rvAnswer = rvAnswer;
    this.tvCountdown = tvCountdown;
    this.tvQuestion = tvQuestion;
    this.viewCountdownBack = viewCountdownBack;
    this.viewCountdownFront = viewCountdownFront;
    this.viewQuestionBack = viewQuestionBack;
    this.viewQuestionFront = viewQuestionFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attachToRoot
    // stays false so the view is added below only on request. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id holding the first ID
    // whose view was not found. The checks run in field order, so if both tv_countdown and
    // tv_question were absent, the error would name tv_countdown.
    missingId: {
      id = R.id.cv_question;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.pb_countdown;
      CircularProgressBar pbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (pbCountdown == null) {
        break missingId;
      }

      // The root is itself the question_card container, and findChildViewById searches only
      // descendants, so the root is cast instead of looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout questionCard = (ConstraintLayout) rootView;

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_countdown_back;
      View viewCountdownBack = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownBack == null) {
        break missingId;
      }

      id = R.id.view_countdown_front;
      View viewCountdownFront = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownFront == null) {
        break missingId;
      }

      id = R.id.view_question_back;
      View viewQuestionBack = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionBack == null) {
        break missingId;
      }

      id = R.id.view_question_front;
      View viewQuestionFront = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionFront == null) {
        break missingId;
      }

      return new QuestionCardBinding((ConstraintLayout) rootView, cvQuestion, pbCountdown,
          questionCard, rvAnswer, tvCountdown, tvQuestion, viewCountdownBack, viewCountdownFront,
          viewQuestionBack, viewQuestionFront);
    }
    // This is reached only after a break. The numeric ID becomes its resource name so the message
    // identifies the view, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
