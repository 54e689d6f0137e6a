/*
 * Binds header_quiz, whose root LinearLayout holds the TextView box_text. bind resolves box_text
 * among the root's descendants. It exposes the root twice: through getRoot and as the public
 * rootLayout field.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * A view binding class for the header_quiz layout.
 */
public final class HeaderQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final LinearLayout rootLayout;

  private HeaderQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView boxText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.boxText = boxText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; addView below does the
    // attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuizBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.box_text;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      // rootLayout is the root view itself, taken by cast rather than looked up, since
      // findChildViewById searches only below the root. It cannot be null once bind reaches this
      // line.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The first and third arguments are the same object, so changes made through rootLayout and
      // through getRoot act on one view.
      return new HeaderQuizBinding((LinearLayout) rootView, boxText, rootLayout);
    }
    // box_text is the only id looked up, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
