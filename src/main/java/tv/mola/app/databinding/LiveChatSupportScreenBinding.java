/*
 * Binds the live chat support screen, a ConstraintLayout root that exposes fifteen required
 * children, among them an EditText, a RecyclerView, a Toolbar, a ViewFlipper, a CoordinatorLayout
 * and plain Views. Two of the children are included sub-layouts, wrapped by
 * AdminOfflineLayoutBinding and EndChatLiveSupportBottomSheetBinding so their inner views are
 * reached through those objects. inflate builds R.layout.live_chat_support_screen and passes the
 * root to bind. bind resolves the fifteen ids in a fixed order, throws a NullPointerException
 * naming the first one missing, and only then calls the private constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LiveChatSupportScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included sub-layout, not the raw View, and that sub-layout's views are
   * reached through it.
   */
  @NonNull
  public final AdminOfflineLayoutBinding adminOffline;

  @NonNull
  public final TextView adminTyping;

  @NonNull
  public final LinearLayout bottomSheetEndChat;

  /**
   * Typed as ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnSend;

  /**
   * The second included sub-layout, held as its binding object.
   */
  @NonNull
  public final EndChatLiveSupportBottomSheetBinding endChatBottomSheet;

  @NonNull
  public final EditText fieldMessage;

  /**
   * A CoordinatorLayout found below the root, distinct from the root itself.
   */
  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final RecyclerView listChat;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, since only bind calls it, after all fifteen lookups and both nested binds have
   * succeeded.
   */
  private LiveChatSupportScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdminOfflineLayoutBinding adminOffline,
      @NonNull TextView adminTyping,
      @NonNull LinearLayout bottomSheetEndChat,
      @NonNull ImageView btnClose,
      @NonNull ImageButton btnSend,
      @NonNull EndChatLiveSupportBottomSheetBinding endChatBottomSheet,
      @NonNull EditText fieldMessage,
      @NonNull CoordinatorLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutMessage,
      @NonNull RecyclerView listChat,
      @NonNull View shadow,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarMain,
      @NonNull TextView toolbarTitle,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.adminOffline = adminOffline;
    this.adminTyping = adminTyping;
    this.bottomSheetEndChat = bottomSheetEndChat;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.endChatBottomSheet = endChatBottomSheet;
    this.fieldMessage = fieldMessage;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutMessage = layoutMessage;
    this.listChat = listChat;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatSupportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatSupportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. attachToParent adds the root afterwards
    // and, when true, needs a non-null parent.
    View root = inflater.inflate(R.layout.live_chat_support_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatSupportScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.admin_offline;
      // Found as a plain View; only its presence is checked before it is handed to
      // AdminOfflineLayoutBinding.bind.
      View adminOffline = ViewBindings.findChildViewById(rootView, id);
      if (adminOffline == null) {
        break missingId;
      }
      // This runs before any later id is checked, so an exception from this nested bind surfaces
      // ahead of a missing admin_typing or later view.
      AdminOfflineLayoutBinding binding_adminOffline = AdminOfflineLayoutBinding.bind(adminOffline);

      id = R.id.admin_typing;
      TextView adminTyping = ViewBindings.findChildViewById(rootView, id);
      if (adminTyping == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_end_chat;
      LinearLayout bottomSheetEndChat = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEndChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.end_chat_bottom_sheet;
      // Same pattern as admin_offline: the View is wrapped by
      // EndChatLiveSupportBottomSheetBinding.bind and not kept on its own.
      View endChatBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (endChatBottomSheet == null) {
        break missingId;
      }
      EndChatLiveSupportBottomSheetBinding binding_endChatBottomSheet = EndChatLiveSupportBottomSheetBinding.bind(endChatBottomSheet);

      id = R.id.field_message;
      EditText fieldMessage = ViewBindings.findChildViewById(rootView, id);
      if (fieldMessage == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.list_chat;
      RecyclerView listChat = ViewBindings.findChildViewById(rootView, id);
      if (listChat == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast to the AndroidX Toolbar imported above. A view of another class
      // at this id therefore throws ClassCastException instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      LinearLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new LiveChatSupportScreenBinding((ConstraintLayout) rootView, binding_adminOffline,
          adminTyping, bottomSheetEndChat, btnClose, btnSend, binding_endChatBottomSheet,
          fieldMessage, layoutBottomSheet, layoutMessage, listChat, shadow, toolbar, toolbarMain,
          toolbarTitle, viewFlipper);
    }
    // Example: if all ids through list_chat resolve but shadow does not, id holds R.id.shadow, and
    // the message ends with its "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
