/*
 * Gives typed access to the empty_state layout, whose LinearLayout root holds six text views.
 * inflate builds the tree and delegates to bind. bind resolves each child by id and either returns
 * a binding with all fields set or throws, naming the first child it could not find.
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

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkOther;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final TextView molaSport;

  @NonNull
  public final TextView molaSportContent;

  @NonNull
  public final TextView nextDate;

  @NonNull
  public final TextView noMatch;

  @NonNull
  public final TextView or;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView checkOther,
      @NonNull LinearLayout containerEmpty, @NonNull TextView molaSport,
      @NonNull TextView molaSportContent, @NonNull TextView nextDate, @NonNull TextView noMatch,
      @NonNull TextView or) {
    this.rootView = rootView;
    this.checkOther = checkOther;
    this.containerEmpty = containerEmpty;
    this.molaSport = molaSport;
    this.molaSportContent = molaSportContent;
    this.nextDate = nextDate;
    this.noMatch = noMatch;
    this.or = or;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens below. So attachToParent true
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it holds the id of the first missing view;
    // later views are not checked.
    missingId: {
      id = R.id.check_other;
      TextView checkOther = ViewBindings.findChildViewById(rootView, id);
      if (checkOther == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so no id check is needed;
      // the cast requires a LinearLayout root.
      LinearLayout containerEmpty = (LinearLayout) rootView;

      id = R.id.mola_sport;
      TextView molaSport = ViewBindings.findChildViewById(rootView, id);
      if (molaSport == null) {
        break missingId;
      }

      id = R.id.mola_sport_content;
      TextView molaSportContent = ViewBindings.findChildViewById(rootView, id);
      if (molaSportContent == null) {
        break missingId;
      }

      id = R.id.next_date;
      TextView nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      id = R.id.no_match;
      TextView noMatch = ViewBindings.findChildViewById(rootView, id);
      if (noMatch == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      // Both rootView and containerEmpty receive the same LinearLayout, so getRoot() and
      // containerEmpty are interchangeable.
      return new EmptyStateBinding((LinearLayout) rootView, checkOther, containerEmpty, molaSport,
          molaSportContent, nextDate, noMatch, or);
    }
    // Converts the failing id to a resource name such as package:id/no_match for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
