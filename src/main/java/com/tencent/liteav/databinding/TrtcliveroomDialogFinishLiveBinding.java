/*
 * Gives typed access to the views of the finish-live dialog layout: anchor header and name, two
 * images, several TextViews, two plain Views and a back button. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.trtcliveroom_dialog_finish_live, and the bind
 * overloads reach ViewDataBinding.bind with the same id. TrtcliveroomDialogFinishLiveBindingImpl
 * supplies the views to the constructor, and the fields never change after that.
 */
package com.tencent.liteav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.tencent.liteav.R;
import com.zalsaro.common.views.RoundImageView;

public abstract class TrtcliveroomDialogFinishLiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView anchorHeader;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView likesDesc;

  @NonNull
  public final TextView liveDuration;

  @NonNull
  public final TextView liveDurationDesc;

  /**
   * spaceLine1 and spaceLine2 are typed only as View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View spaceLine1;

  @NonNull
  public final View spaceLine2;

  @NonNull
  public final TextView viewers;

  @NonNull
  public final TextView viewersDesc;

  /**
   * Assigns each argument to its field. Eight parameters are TextView, so their order must stay
   * matched to the subclass's call, or text set through one field would land in another view.
   */
  public TrtcliveroomDialogFinishLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView anchorHeader, TextView anchorName, Button back,
      ImageView bg, ImageView close, TextView desc, TextView likes, TextView likesDesc,
      TextView liveDuration, TextView liveDurationDesc, View spaceLine1, View spaceLine2,
      TextView viewers, TextView viewersDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorHeader = anchorHeader;
    this.anchorName = anchorName;
    this.back = back;
    this.bg = bg;
    this.close = close;
    this.desc = desc;
    this.likes = likes;
    this.likesDesc = likesDesc;
    this.liveDuration = liveDuration;
    this.liveDurationDesc = liveDurationDesc;
    this.spaceLine1 = spaceLine1;
    this.spaceLine2 = spaceLine2;
    this.viewers = viewers;
    this.viewersDesc = viewersDesc;
  }

  @NonNull
  public static TrtcliveroomDialogFinishLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomDialogFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree whose root layout
    // params are not yet applied.
    return ViewDataBinding.<TrtcliveroomDialogFinishLiveBinding>inflateInternal(inflater, R.layout.trtcliveroom_dialog_finish_live, null, false, component);
  }

  @NonNull
  public static TrtcliveroomDialogFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcliveroomDialogFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; with attachToRoot true the
    // tree is also added to root.
    return ViewDataBinding.<TrtcliveroomDialogFinishLiveBinding>inflateInternal(inflater, R.layout.trtcliveroom_dialog_finish_live, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree of this layout, using the default component.
   */
  public static TrtcliveroomDialogFinishLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcliveroomDialogFinishLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which subclass to build; the cast is valid because that
    // subclass extends this class.
    return (TrtcliveroomDialogFinishLiveBinding)bind(component, view, R.layout.trtcliveroom_dialog_finish_live);
  }
}
