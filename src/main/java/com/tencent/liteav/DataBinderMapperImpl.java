/*
 * Maps this module's two data-binding dialog layouts to their binding classes, and a view's layout
 * tag back to a layout id. getDataBinder picks the binding by layout id and then checks the root
 * view's tag. getLayoutId does the reverse lookup from a tag. collectDependencies adds the
 * base-adapters mapper, so layouts this mapper does not know can be looked up there.
 */
package com.tencent.liteav;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.databinding.TrtcliveroomDialogFinishLiveBindingImpl;
import com.tencent.liteav.databinding.TrtcliveroomDialogLiveRoomDestroyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding mapper of this module: its data-binding layouts are the two live-room dialogs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.trtcliveroom_dialog_finish_live) {
      // The layout's root view carries this tag. A view passed in with this layout id but any
      // other tag throws instead of being bound as the wrong layout.
      if ("layout/trtcliveroom_dialog_finish_live_0".equals(view.getTag())) {
        return new TrtcliveroomDialogFinishLiveBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for trtcliveroom_dialog_finish_live is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.trtcliveroom_dialog_live_room_destroy) {
      if ("layout/trtcliveroom_dialog_live_room_destroy_0".equals(view.getTag())) {
        return new TrtcliveroomDialogLiveRoomDestroyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for trtcliveroom_dialog_live_room_destroy is invalid. Received: " + view.getTag());
    }
    // Null means this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this is null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/trtcliveroom_dialog_finish_live_0".equals(tag)) {
      return R.layout.trtcliveroom_dialog_finish_live;
    }
    // An unknown tag gives 0, which is never one of these layout ids.
    return "layout/trtcliveroom_dialog_live_room_destroy_0".equals(tag) ? R.layout.trtcliveroom_dialog_live_room_destroy : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no binding variables, so every id maps to null.
    return null;
  }
}
