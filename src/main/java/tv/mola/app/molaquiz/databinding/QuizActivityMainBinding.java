/*
 * Gives typed access to the toolbar and image views of the quiz_activity_main layout, whose root
 * is a CoordinatorLayout. inflate builds the view tree and passes its root to bind, which looks up
 * each child. The private constructor runs only when all four children were found, so every public
 * field is non-null once an instance exists.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the platform android.widget.Toolbar. The result of findChildViewById is cast to this
   * type, so the view under main_toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView wsConnectionStatus;

  private QuizActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull Toolbar mainToolbar,
      @NonNull ImageView wsConnectionStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.mainToolbar = mainToolbar;
    this.wsConnectionStatus = wsConnectionStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, it names the first missing view in the
    // order iv_back, iv_logo, main_toolbar, ws_connection_status.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.ws_connection_status;
      ImageView wsConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (wsConnectionStatus == null) {
        break missingId;
      }

      return new QuizActivityMainBinding((CoordinatorLayout) rootView, ivBack, ivLogo, mainToolbar,
          wsConnectionStatus);
    }
    // Converts the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
