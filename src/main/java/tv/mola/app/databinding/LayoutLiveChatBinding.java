/*
 * Binds the layout_live_chat layout and exposes ten of its views as typed final fields, among them
 * a circular profile image, a chat input, a constraint Group, a progress bar and a RecyclerView.
 * Callers inflate through either inflate method or pass an existing tree to bind. Every path ends
 * in bind, which finds all ten children in a fixed order before building the instance, so each
 * public field is non-null once a binding exists.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LayoutLiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final EditText etChat;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting applies to the views it
   * references; those references are defined in the layout, not here.
   */
  @NonNull
  public final Group groupLiveChat;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ProgressBar pbLiveChatLoading;

  @NonNull
  public final RecyclerView rvLiveChat;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final View viewHeaderLiveChat;

  @NonNull
  public final View viewMessage;

  /**
   * Private; only bind calls it, after every one of the ten lookups has succeeded.
   */
  private LayoutLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfile, @NonNull EditText etChat,
      @NonNull Group groupLiveChat, @NonNull ImageView ivLiveChat, @NonNull ImageView ivSendMessage,
      @NonNull ProgressBar pbLiveChatLoading, @NonNull RecyclerView rvLiveChat,
      @NonNull TextView tvLiveChat, @NonNull View viewHeaderLiveChat, @NonNull View viewMessage) {
    this.rootView = rootView;
    this.civProfile = civProfile;
    this.etChat = etChat;
    this.groupLiveChat = groupLiveChat;
    this.ivLiveChat = ivLiveChat;
    this.ivSendMessage = ivSendMessage;
    this.pbLiveChatLoading = pbLiveChatLoading;
    this.rvLiveChat = rvLiveChat;
    this.tvLiveChat = tvLiveChat;
    this.viewHeaderLiveChat = viewHeaderLiveChat;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params because attachToRoot is false. That way inflate
    // returns the new view rather than the parent, and that view is what bind receives.
    View root = inflater.inflate(R.layout.layout_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup breaks out on null with id still naming that view, so only the first missing one
    // is reported. Example: if civ_profile through pb_live_chat_loading are found but rv_live_chat
    // is not, id ends at R.id.rv_live_chat and the last three lookups never run.
    missingId: {
      id = R.id.civ_profile;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException rather than breaking out.
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.group_live_chat;
      Group groupLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_live_chat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.pb_live_chat_loading;
      ProgressBar pbLiveChatLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveChatLoading == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      RecyclerView rvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.view_header_live_chat;
      View viewHeaderLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLiveChat == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      return new LayoutLiveChatBinding((ConstraintLayout) rootView, civProfile, etChat,
          groupLiveChat, ivLiveChat, ivSendMessage, pbLiveChatLoading, rvLiveChat, tvLiveChat,
          viewHeaderLiveChat, viewMessage);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
