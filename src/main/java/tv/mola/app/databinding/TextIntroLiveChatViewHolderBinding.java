/*
 * Binds the text_intro_live_chat_view_holder layout, a ConstraintLayout root with one required
 * TextView, liveSupportIntroduction. inflate loads the layout and defers to bind, which returns a
 * binding only when that TextView is found below the root.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class TextIntroLiveChatViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveSupportIntroduction;

  private TextIntroLiveChatViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveSupportIntroduction) {
    this.rootView = rootView;
    this.liveSupportIntroduction = liveSupportIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIntroLiveChatViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextIntroLiveChatViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_intro_live_chat_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextIntroLiveChatViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing view always yields this id in the exception message
      // below.
      id = R.id.live_support_introduction;
      TextView liveSupportIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportIntroduction == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type fails with ClassCastException
      // only once the TextView has been found.
      return new TextIntroLiveChatViewHolderBinding((ConstraintLayout) rootView,
          liveSupportIntroduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
