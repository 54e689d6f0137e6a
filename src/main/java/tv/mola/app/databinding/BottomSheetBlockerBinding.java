// Generated view binding for layout bottom_sheet_blocker.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the blocker sheet's title, body text and OK and cancel buttons under a LinearLayout root,
 * all non-null once bind returns.
 */
public final class BottomSheetBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnCancel;

  /**
   * Instances come only from bind, after all four lookups pass.
   */
  private BottomSheetBlockerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvBody, @NonNull Button btnOk, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params when not null; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlockerBinding bind(@NonNull View rootView) {
    // Records which id is being searched so a failed lookup can be named.
    int id;
    missingId: {
      // Order is title, body, OK, cancel; e.g. if btn_ok is missing, btn_cancel is not checked and
      // only btn_ok is reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only with all four views found; the root is cast to LinearLayout.
      return new BottomSheetBlockerBinding((LinearLayout) rootView, tvTitle, tvBody, btnOk, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with the missing view's resource name instead of building a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
