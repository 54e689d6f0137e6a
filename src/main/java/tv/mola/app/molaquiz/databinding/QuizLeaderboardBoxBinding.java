/*
 * Wraps the quiz_leaderboard_box layout and exposes its RecyclerView and one TextView as typed
 * fields. The inflate overloads inflate that layout and pass the root to bind, which requires both
 * children and a ConstraintLayout root and throws otherwise.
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

public final class QuizLeaderboardBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView selamatKep;

  /**
   * Reached only from bind, so both fields are non-null once the object is built.
   */
  private QuizLeaderboardBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPoint, @NonNull TextView selamatKep) {
    this.rootView = rootView;
    this.rvPoint = rvPoint;
    this.selamatKep = selamatKep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLeaderboardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLeaderboardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams from that parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.quiz_leaderboard_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLeaderboardBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_point;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.selamat_kep;
      TextView selamatKep = ViewBindings.findChildViewById(rootView, id);
      if (selamatKep == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received a view of another type.
      return new QuizLeaderboardBoxBinding((ConstraintLayout) rootView, rvPoint, selamatKep);
    }
    // If rv_point is missing, selamat_kep is never looked up and the message names rv_point only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
