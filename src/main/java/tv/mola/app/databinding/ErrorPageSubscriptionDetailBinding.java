/*
 * Gives typed access to the error_page_subscription_detail layout: a button, an image and two text
 * views under a ConstraintLayout root. These are the same child ids and field types that
 * EmptyMyWatchlistBinding uses. inflate creates the tree and delegates to bind, which either
 * returns a binding with every field set or throws on the first missing child.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ErrorPageSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyBody;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * The constructor is private so that bind, after checking every view, is the only way to build
   * one.
   */
  private ErrorPageSubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyBody,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.ivEmpty = ivEmpty;
    this.tvEmptyBody = tvEmptyBody;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPageSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPageSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives fitting layout params without attaching; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.error_page_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPageSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break carries the first missing view's id out of the
    // block.
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_body;
      TextView tvEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBody == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ErrorPageSubscriptionDetailBinding((ConstraintLayout) rootView, buttonAction,
          ivEmpty, tvEmptyBody, tvEmptyTitle);
    }
    // Builds a readable message, for example one ending in package:id/tv_empty_title when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
