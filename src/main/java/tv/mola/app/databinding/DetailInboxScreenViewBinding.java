// Generated view binding for layout detail_inbox_screen_view.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the detail_inbox_screen_view layout, whose root is a ConstraintLayout. It holds seven
 * referenced views: a ProgressBar, a LinearLayout, an ImageView, two TextViews, a RelativeLayout
 * and a Button.
 */
public final class DetailInboxScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailInbox;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout containerButton;

  @NonNull
  public final Button btnDetailInbox;

  /**
   * Called only from bind, after all seven lookups succeeded, so every public field is non-null.
   */
  private DetailInboxScreenViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout detailInbox, @NonNull ImageView imageHeader, @NonNull TextView title, @NonNull TextView message, @NonNull RelativeLayout containerButton, @NonNull Button btnDetailInbox) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.detailInbox = detailInbox;
    this.imageHeader = imageHeader;
    this.title = title;
    this.message = message;
    this.containerButton = containerButton;
    this.btnDetailInbox = btnDetailInbox;
  }

  /**
   * getRoot returns the ConstraintLayout type rather than plain View, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: no parent, nothing attached.
   */
  @NonNull
  public static DetailInboxScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailInboxScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. The parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.detail_inbox_screen_view, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven ids in declared order and fails on the first one absent from rootView's
   * tree.
   */
  @NonNull
  public static DetailInboxScreenViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it identifies the missing view. If title
    // and message are both absent, only title is named, because lookups stop there.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.detail_inbox;
      LinearLayout detailInbox = ViewBindings.findChildViewById(rootView, id);
      if (detailInbox == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.container_button;
      RelativeLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.btn_detail_inbox;
      Button btnDetailInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailInbox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DetailInboxScreenViewBinding((ConstraintLayout) rootView, progressBar, detailInbox, imageHeader, title, message, containerButton, btnDetailInbox);
    }
    // getResourceName maps the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
