/*
 * Gives typed access to the close button, background, prize list, prize text and rules view of the
 * quiz_getprize_screen layout. Either inflate overload leads to bind, which finds the five
 * children in a fixed order. bind builds the binding only when all five are present; otherwise it
 * throws, naming the first one not found. btnClose, ivBackground and viewRules are typed as plain
 * View, so callers must cast them to use anything beyond View methods.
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

public final class QuizGetprizeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View ivBackground;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final View viewRules;

  private QuizGetprizeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull View ivBackground, @NonNull RecyclerView rvPrize, @NonNull TextView tvPrize,
      @NonNull View viewRules) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBackground = ivBackground;
    this.rvPrize = rvPrize;
    this.tvPrize = tvPrize;
    this.viewRules = viewRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizGetprizeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizGetprizeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.quiz_getprize_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizGetprizeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_close, iv_background, rv_prize, tv_prize, view_rules. If rv_prize and
    // view_rules were both missing, id would be rv_prize when the break happens.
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

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.view_rules;
      View viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants.
      return new QuizGetprizeScreenBinding((ConstraintLayout) rootView, btnClose, ivBackground,
          rvPrize, tvPrize, viewRules);
    }
    // Turns the first missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
