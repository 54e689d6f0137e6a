/*
 * Gives typed access to the views of the anchor live-room layout through public final fields. The
 * binding is made either by inflating R.layout.trtcliveroom_activity_anchor_live or by wrapping a
 * view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id, so the library's mapper chooses the concrete subclass
 * that fills the fields. The fields are set once in the constructor and never reassigned, so
 * callers read them after inflate or bind returns.
 */
package com.tencent.liteav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.tencent.liteav.R;
import com.tencent.liteav.liveroom.ui.anchor.AnchorPKSelectView;
import com.tencent.liteav.liveroom.ui.widget.video.TCVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zalsaro.common.views.RoundImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract, so only a subclass that has located the views can construct it;
 * TrtcliveroomActivityAnchorLiveBindingImpl extends it and supplies each view, and the static
 * methods return that object typed as this class.
 */
public abstract class TrtcliveroomActivityAnchorLiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView anchorHeader;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final AnchorPKSelectView anchorPkSelectView;

  @NonNull
  public final ImageView audienceIcon;

  @NonNull
  public final TextView audienceSum;

  @NonNull
  public final Button audioCtrl;

  @NonNull
  public final Button beauty;

  /**
   * The Barrier and the two Guideline fields are ConstraintLayout positioning helpers; they are
   * exposed like the other views but draw nothing.
   */
  @NonNull
  public final Barrier bottomButtonsTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageView ivPkLayer;

  @NonNull
  public final TXCloudVideoView mainVideoView;

  @NonNull
  public final Button messageInput;

  @NonNull
  public final ListView messageList;

  @NonNull
  public final Button moreSettings;

  @NonNull
  public final RelativeLayout pkContainer;

  @NonNull
  public final Button requestPk;

  @NonNull
  public final ConstraintLayout roomInfoLayout;

  /**
   * Typed as ConstraintLayout, unlike the plain View that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button switchCamera;

  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final TCVideoView videoViewLinkMic1;

  @NonNull
  public final TCVideoView videoViewLinkMic2;

  @NonNull
  public final TCVideoView videoViewLinkMic3;

  /**
   * Stores each view in its matching final field. The argument order must match the subclass's
   * call exactly: many neighbouring parameters share a type (six Buttons, three TCVideoViews), so
   * a swap would still compile but wire the wrong view to a field.
   */
  public TrtcliveroomActivityAnchorLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView anchorHeader, TextView anchorName,
      AnchorPKSelectView anchorPkSelectView, ImageView audienceIcon, TextView audienceSum,
      Button audioCtrl, Button beauty, Barrier bottomButtonsTop, ImageView close,
      ConstraintLayout controllerLayout, DanmakuView danmakuView, Guideline horizontalCenter,
      ImageView ivPkLayer, TXCloudVideoView mainVideoView, Button messageInput, ListView messageList,
      Button moreSettings, RelativeLayout pkContainer, Button requestPk,
      ConstraintLayout roomInfoLayout, ConstraintLayout root, Button switchCamera,
      Guideline verticalCenter, TCVideoView videoViewLinkMic1, TCVideoView videoViewLinkMic2,
      TCVideoView videoViewLinkMic3) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorHeader = anchorHeader;
    this.anchorName = anchorName;
    this.anchorPkSelectView = anchorPkSelectView;
    this.audienceIcon = audienceIcon;
    this.audienceSum = audienceSum;
    this.audioCtrl = audioCtrl;
    this.beauty = beauty;
    this.bottomButtonsTop = bottomButtonsTop;
    this.close = close;
    this.controllerLayout = controllerLayout;
    this.danmakuView = danmakuView;
    this.horizontalCenter = horizontalCenter;
    this.ivPkLayer = ivPkLayer;
    this.mainVideoView = mainVideoView;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.moreSettings = moreSettings;
    this.pkContainer = pkContainer;
    this.requestPk = requestPk;
    this.roomInfoLayout = roomInfoLayout;
    this.root = root;
    this.switchCamera = switchCamera;
    this.verticalCenter = verticalCenter;
    this.videoViewLinkMic1 = videoViewLinkMic1;
    this.videoViewLinkMic2 = videoViewLinkMic2;
    this.videoViewLinkMic3 = videoViewLinkMic3;
  }

  @NonNull
  public static TrtcliveroomActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). The view is
    // inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params written on the layout's root
    // element are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<TrtcliveroomActivityAnchorLiveBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_anchor_live, null, false, component);
  }

  @NonNull
  public static TrtcliveroomActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with attachToRoot true the
    // inflated tree is also added to root. In both cases the fields still refer to the inflated
    // layout's own views.
    return ViewDataBinding.<TrtcliveroomActivityAnchorLiveBinding>inflateInternal(inflater, R.layout.trtcliveroom_activity_anchor_live, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static TrtcliveroomActivityAnchorLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcliveroomActivityAnchorLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check the view against this layout and pick the matching
    // subclass; the cast holds because that subclass extends this class.
    return (TrtcliveroomActivityAnchorLiveBinding)bind(component, view, R.layout.trtcliveroom_activity_anchor_live);
  }
}
