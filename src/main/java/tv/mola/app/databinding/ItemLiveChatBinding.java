// Generated view binding for layout item_live_chat.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the item_live_chat layout: a LinearLayout root containing another LinearLayout, an
 * ImageView and two TextViews.
 */
public final class ItemLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ImageView ivImageUrlLeft;

  @NonNull
  public final TextView tvLiveChatName;

  @NonNull
  public final TextView tvLiveChatMessage;

  /**
   * Invoked only by bind after all four views were found, so the fields are never null.
   */
  private ItemLiveChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent, @NonNull ImageView ivImageUrlLeft, @NonNull TextView tvLiveChatName, @NonNull TextView tvLiveChatMessage) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.ivImageUrlLeft = ivImageUrlLeft;
    this.tvLiveChatName = tvLiveChatName;
    this.tvLiveChatMessage = tvLiveChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attachment is then done by hand, so
    // bind still gets that root.
    View root = inflater.inflate(R.layout.item_live_chat, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it is the one reported.
    int id;
    missingId: {
      // Lookups run in order: layout_parent, iv_image_url_left, tv_live_chat_name,
      // tv_live_chat_message. If only tv_live_chat_message is absent, the first three succeed and
      // the error names it.
      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.iv_image_url_left;
      ImageView ivImageUrlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUrlLeft == null) {
        break missingId;
      }

      id = R.id.tv_live_chat_name;
      TextView tvLiveChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatName == null) {
        break missingId;
      }

      id = R.id.tv_live_chat_message;
      TextView tvLiveChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLiveChatBinding((LinearLayout) rootView, layoutParent, ivImageUrlLeft, tvLiveChatName, tvLiveChatMessage);
    }
    // The missing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
