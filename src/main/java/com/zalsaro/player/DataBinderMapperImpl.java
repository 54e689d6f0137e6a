/*
 * Maps layout ids to data binding classes for this module, which knows a single layout,
 * dialog_player_portrait_setting. getDataBinder looks the layout up in bindingLayoutIds, checks
 * the root view's tag and builds DialogPlayerPortraitSettingBindingImpl. getLayoutId and
 * convertBrIdToString answer reverse lookups from the two inner tables, and collectDependencies
 * names the mappers of the modules this one depends on.
 */
package com.zalsaro.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local key for the one known layout; it must be above 0, because SparseIntArray.get returns 0
   * for an absent key.
   */
  private static final int LAYOUT_DIALOGPLAYERPORTRAITSETTING = 1;

  public static final SparseIntArray bindingLayoutIds = new SparseIntArray(1);

  static {
    bindingLayoutIds.put(R.layout.dialog_player_portrait_setting, LAYOUT_DIALOGPLAYERPORTRAITSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    // Zero means the layout is not one of this module's, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPLAYERPORTRAITSETTING: {
          // Any other tag, such as one ending in _1, throws IllegalArgumentException.
          if ("layout/dialog_player_portrait_setting_0".equals(tag)) {
            return new com.zalsaro.player.databinding.DialogPlayerPortraitSettingBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_player_portrait_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // The multi-root variant builds no binding for this module: after the tag check, every path
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null or unknown tags map to 0, the same value getDataBinder treats as an absent layout.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id other than 0, the only entry, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_player_portrait_setting_0", R.layout.dialog_player_portrait_setting);
    }
  }
}
