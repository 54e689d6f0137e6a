/*
 * Gives typed access to the loading indicator, data group, countdown, title and rules texts, and
 * rules button of the quiz_home_screen layout. inflate creates the view tree and hands its root to
 * bind, which searches the eight children one by one. The private constructor is called only when
 * every child was found, so every public field is non-null in a returned binding. A missing child
 * aborts binding with an exception naming it.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnRules;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references. bind
   * still finds it by ID like any other child.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCountdownHeader;

  @NonNull
  public final TextView tvCountdownSubheader;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private QuizHomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnRules,
      @NonNull Group groupData, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvCountdownHeader, @NonNull TextView tvCountdownSubheader,
      @NonNull TextView tvRules, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRules = btnRules;
    this.groupData = groupData;
    this.pbLoading = pbLoading;
    this.tvCountdownHeader = tvCountdownHeader;
    this.tvCountdownSubheader = tvCountdownSubheader;
    this.tvRules = tvRules;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight searches, in the order btn_rules, group_data, pb_loading,
    // tv_countdown_header, tv_countdown_subheader, tv_rules, tv_subtitle, tv_title. If pb_loading
    // and tv_title were both missing, id would be pb_loading at the break.
    missingId: {
      id = R.id.btn_rules;
      View btnRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRules == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_countdown_header;
      TextView tvCountdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHeader == null) {
        break missingId;
      }

      id = R.id.tv_countdown_subheader;
      TextView tvCountdownSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSubheader == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new QuizHomeScreenBinding((ConstraintLayout) rootView, btnRules, groupData, pbLoading,
          tvCountdownHeader, tvCountdownSubheader, tvRules, tvSubtitle, tvTitle);
    }
    // Reached only through a break. The failing ID becomes its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
