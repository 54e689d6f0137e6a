/*
 * Binds the email_check_bottom_sheet layout, a ConstraintLayout root with two buttons and two text
 * views. Both inflate overloads route to bind, which looks up btn_add_now, btn_later, tv_desc and
 * tv_title in that order. It either returns a binding holding all four or throws a
 * NullPointerException naming the first id it could not find.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class EmailCheckBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNow;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as its sole caller, so the four fields are set only from views that were
   * found.
   */
  private EmailCheckBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNow, @NonNull Button btnLater, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
    this.btnLater = btnLater;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailCheckBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailCheckBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.email_check_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailCheckBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // If tv_desc is missing, for example, id is left at R.id.tv_desc, tv_title is never looked up,
    // and the error below names tv_desc.
    missingId: {
      id = R.id.btn_add_now;
      Button btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EmailCheckBottomSheetBinding((ConstraintLayout) rootView, btnAddNow, btnLater,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
