/*
 * Binds the quiz_screen layout. inflate builds the view tree, and bind finds the progress bar and
 * quiz list under its ConstraintLayout root before it creates the binding, so both fields are
 * non-null once an instance exists.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class QuizScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView quizList;

  private QuizScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView quizList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.quizList = quizList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This lookup runs only after progress_bar is found, so if both views are absent the error
      // names progress_bar.
      id = R.id.quiz_list;
      RecyclerView quizList = ViewBindings.findChildViewById(rootView, id);
      if (quizList == null) {
        break missingId;
      }

      return new QuizScreenBinding((ConstraintLayout) rootView, progressBar, quizList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes in package:type/entry form. getResourceName itself throws if the ID
    // has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
