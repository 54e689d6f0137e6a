// Generated view binding for layout getting_started_name_screen.xml.
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.molaquiz.R;

/**
 * Holds the name field, next button and progress bar of the name step; instances exist only after
 * bind has found all three views.
 */
public final class GettingStartedNameScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance has non-null view fields checked by bind.
   */
  private GettingStartedNameScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName, @NonNull Button btnNext, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.etName = etName;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GettingStartedNameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GettingStartedNameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.getting_started_name_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GettingStartedNameScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      // The order is et_name, btn_next, progress_bar; with et_name present and btn_next missing,
      // the exception names btn_next even if progress_bar is also absent.
      id = R.id.et_name;
      // findChildViewById searches only below rootView, not rootView itself.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GettingStartedNameScreenBinding((ConstraintLayout) rootView, etName, btnNext, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a missing id fails when the screen is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
