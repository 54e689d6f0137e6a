/*
 * Gives typed access to the six views of the live-room-destroy dialog layout, including a
 * RecyclerView. The binding is made by inflating R.layout.trtcliveroom_dialog_live_room_destroy or
 * by wrapping a tree already inflated from it. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, both with that
 * layout id. TrtcliveroomDialogLiveRoomDestroyBindingImpl fills the fields once through the
 * constructor.
 */
package com.tencent.liteav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.R;
import com.zalsaro.common.views.RoundImageView;

public abstract class TrtcliveroomDialogLiveRoomDestroyBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView anchorHeader;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  /**
   * Only the view is held. This class sets no adapter or layout manager, so a caller must attach
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view once. bg and close are both ImageView, and anchorName and desc are both
   * TextView, so the argument order must match the subclass's call.
   */
  public TrtcliveroomDialogLiveRoomDestroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView anchorHeader, TextView anchorName, ImageView bg,
      ImageView close, TextView desc, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorHeader = anchorHeader;
    this.anchorName = anchorName;
    this.bg = bg;
    this.close = close;
    this.desc = desc;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TrtcliveroomDialogLiveRoomDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomDialogLiveRoomDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached result: no parent, nothing attached, and the root element's layout params
    // not applied.
    return ViewDataBinding.<TrtcliveroomDialogLiveRoomDestroyBinding>inflateInternal(inflater, R.layout.trtcliveroom_dialog_live_room_destroy, null, false, component);
  }

  @NonNull
  public static TrtcliveroomDialogLiveRoomDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomDialogLiveRoomDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<TrtcliveroomDialogLiveRoomDestroyBinding>inflateInternal(inflater, R.layout.trtcliveroom_dialog_live_room_destroy, root, attachToRoot, component);
  }

  public static TrtcliveroomDialogLiveRoomDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcliveroomDialogLiveRoomDestroyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching subclass; the cast holds because that
    // subclass extends this class.
    return (TrtcliveroomDialogLiveRoomDestroyBinding)bind(component, view, R.layout.trtcliveroom_dialog_live_room_destroy);
  }
}
