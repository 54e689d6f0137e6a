/*
 * Binds the RecyclerView and title text of the quiz_getprize_box layout. inflate produces the root
 * and delegates to bind, which resolves both children before calling the private constructor, so a
 * returned binding has non-null fields.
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

public final class QuizGetprizeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvPointTitl;

  private QuizGetprizeBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPoints, @NonNull TextView tvPointTitl) {
    this.rootView = rootView;
    this.rvPoints = rvPoints;
    this.tvPointTitl = tvPointTitl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizGetprizeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizGetprizeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it only through addView when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.quiz_getprize_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizGetprizeBoxBinding bind(@NonNull View rootView) {
    int id;
    // A failed search breaks out of the labeled block with id still set to that search's ID. For
    // example, if the recycler is absent, id is rv_points and tv_point_titl is never searched.
    missingId: {
      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tv_point_titl;
      TextView tvPointTitl = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitl == null) {
        break missingId;
      }

      return new QuizGetprizeBoxBinding((ConstraintLayout) rootView, rvPoints, tvPointTitl);
    }
    // Reached only after a break, so id names the missing view and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
