/*
 * Wraps the quiz rule screen layout and exposes its seven child views, among them the rules
 * RecyclerView, as typed final fields. The inflate overloads inflate R.layout.quiz_rule_screen and
 * pass the root to bind. bind searches for the children in a fixed order and throws on the first
 * one absent. A returned object therefore has no null fields and a ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizRuleScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  /**
   * Typed as View, so bind accepts whatever view type carries the iv_background id.
   */
  @NonNull
  public final View ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvCloseRules;

  @NonNull
  public final View viewRuleBack;

  @NonNull
  public final View viewRuleFront;

  /**
   * Private. bind calls it only after all seven lookups succeed.
   */
  private QuizRuleScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull View ivBackground, @NonNull ImageView ivLogo, @NonNull RecyclerView rvRules,
      @NonNull TextView tvCloseRules, @NonNull View viewRuleBack, @NonNull View viewRuleFront) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.rvRules = rvRules;
    this.tvCloseRules = tvCloseRules;
    this.viewRuleBack = viewRuleBack;
    this.viewRuleFront = viewRuleFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizRuleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-derived LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizRuleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is never added twice. The parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.quiz_rule_screen, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizRuleScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_background;
      View ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tv_close_rules;
      TextView tvCloseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRules == null) {
        break missingId;
      }

      id = R.id.view_rule_back;
      View viewRuleBack = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleBack == null) {
        break missingId;
      }

      id = R.id.view_rule_front;
      View viewRuleFront = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleFront == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout, even after all
      // seven children were found.
      return new QuizRuleScreenBinding((ConstraintLayout) rootView, btnClose, ivBackground, ivLogo,
          rvRules, tvCloseRules, viewRuleBack, viewRuleFront);
    }
    // If btn_close through rv_rules were found but tv_close_rules was not, id is
    // R.id.tv_close_rules and the message names it as package:id/tv_close_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
