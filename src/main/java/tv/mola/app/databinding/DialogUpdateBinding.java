/*
 * Binds the dialog_update layout: either inflate overload inflates it and passes the root to bind,
 * which fetches eight child views by id in a fixed order and builds the binding only if all are
 * present. A missing view stops the lookups at once and is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, and each field is final and non-null
 * afterwards.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView messageTitleLeft;

  @NonNull
  public final TextView messageTitleRight;

  @NonNull
  public final TextView newFeature;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleDialog;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no field can be
   * null.
   */
  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip,
      @NonNull Button btnUpdate, @NonNull LinearLayout layoutButton,
      @NonNull TextView messageTitleLeft, @NonNull TextView messageTitleRight,
      @NonNull TextView newFeature, @NonNull ScrollView scrollView, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.layoutButton = layoutButton;
    this.messageTitleLeft = messageTitleLeft;
    this.messageTitleRight = messageTitleRight;
    this.newFeature = newFeature;
    this.scrollView = scrollView;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog's root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // for example, if only scrollView is missing, the six earlier lookups pass and the message
    // cites the scrollView id.
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.message_title_left;
      TextView messageTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleLeft == null) {
        break missingId;
      }

      id = R.id.message_title_right;
      TextView messageTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleRight == null) {
        break missingId;
      }

      id = R.id.new_feature;
      TextView newFeature = ViewBindings.findChildViewById(rootView, id);
      if (newFeature == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, since the two Buttons and the four
      // TextViews could be swapped among themselves without a compile error.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnSkip, btnUpdate, layoutButton,
          messageTitleLeft, messageTitleRight, newFeature, scrollView, titleDialog);
    }
    // Turns the failed id into its resource name, so the message ends in id/ plus the layout id,
    // such as scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
