/*
 * Wraps the quiz question screen layout, exposing its views as typed fields along with a nested
 * QuestionCardBinding for the question card. The inflate overloads inflate
 * R.layout.quiz_question_screen and hand the root to bind. bind finds each child in a fixed order
 * and wraps the layout_question view by passing it to QuestionCardBinding.bind. It throws on the
 * first missing child, so every field of a returned object is set.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizQuestionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupState's visibility changes all of them together.
   */
  @NonNull
  public final Group groupState;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWaiting;

  /**
   * Holds the nested binding built from the layout_question view, rather than that view itself.
   */
  @NonNull
  public final QuestionCardBinding layoutQuestion;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvQuestionOrder;

  @NonNull
  public final TextView tvWaitingSubtitle;

  @NonNull
  public final TextView tvWaitingTitle;

  /**
   * Private. It receives the question card as a binding already built in bind, alongside the plain
   * views.
   */
  private QuizQuestionScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull Group groupState, @NonNull ImageView ivLogo, @NonNull ImageView ivWaiting,
      @NonNull QuestionCardBinding layoutQuestion, @NonNull TextView tvExit,
      @NonNull TextView tvQuestionOrder, @NonNull TextView tvWaitingSubtitle,
      @NonNull TextView tvWaitingTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.groupState = groupState;
    this.ivLogo = ivLogo;
    this.ivWaiting = ivWaiting;
    this.layoutQuestion = layoutQuestion;
    this.tvExit = tvExit;
    this.tvQuestionOrder = tvQuestionOrder;
    this.tvWaitingSubtitle = tvWaitingSubtitle;
    this.tvWaitingTitle = tvWaitingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the step below can attach. The parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.quiz_question_screen, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.group_state;
      Group groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.layout_question;
      View layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }
      // The nested binding is made before tv_exit and the later views are checked. A later miss
      // discards it and still throws with the later id.
      QuestionCardBinding binding_layoutQuestion = QuestionCardBinding.bind(layoutQuestion);

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_question_order;
      TextView tvQuestionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOrder == null) {
        break missingId;
      }

      id = R.id.tv_waiting_subtitle;
      TextView tvWaitingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_waiting_title;
      TextView tvWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new QuizQuestionScreenBinding((ConstraintLayout) rootView, btnClose, groupState, ivLogo,
          ivWaiting, binding_layoutQuestion, tvExit, tvQuestionOrder, tvWaitingSubtitle,
          tvWaitingTitle);
    }
    // For a missing tv_waiting_title the message ends with package:id/tv_waiting_title. Earlier
    // successful lookups do not appear in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
