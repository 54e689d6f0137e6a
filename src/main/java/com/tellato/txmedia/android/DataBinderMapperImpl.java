/*
 * Maps this module's data-binding layouts and binding-variable ids to binders and names. It also
 * lists the mappers of other modules, so lookups this one cannot answer fall through to them. A
 * layout resource id is first translated to a local index through layoutIds; the view's tag string
 * then selects the binder class, and a wrong tag throws instead of returning null. The reverse
 * lookup, tag to layout id, goes through LayoutIdMap, and binding ids are turned into names
 * through BrIdStrings.
 */
package com.tellato.txmedia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.LayoutDataBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.mola.app.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number. SparseIntArray.get returns 0 for any id not
   * put here, which the binder lookups treat as not ours.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(tv.mola.app.R.layout.activity_cms_vod, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 is only an initial size; the list holds eleven mappers and grows as
    // needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tellato.elrefen.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.mobile.mine.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.home.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    result.add(new com.zalsaro.ott.DataBinderMapperImpl());
    result.add(new com.zalsaro.tablet_mine.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null rather than an
    // exception for unknown ids.
    String localizedName = BrIdStrings.brIdNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts return null below so another mapper can answer. Known ones must carry a tag,
    // and only the exact tag string is accepted.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_cms_vod_0".equals(tag)) {
            return new LayoutDataBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms_vod is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // Null and unregistered tags both give 0, the same value layoutIds uses for no match.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                  int layoutId) {
    // Null or empty arrays give null. Otherwise the first view's tag is checked for a known
    // layout, and null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdStrings {
    /**
     * The index is the binding variable id: 34 entries, 0 through 33, with 0 holding "_all".
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(34);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "areaInfo");
      brIdNames.put(3, "categoryData");
      brIdNames.put(4, "categoryId");
      brIdNames.put(5, "channelData");
      brIdNames.put(6, "channelInfo");
      brIdNames.put(7, "comment");
      brIdNames.put(8, "content");
      brIdNames.put(9, "detialsInfo");
      brIdNames.put(10, "dialog");
      brIdNames.put(11, "epgInfoData");
      brIdNames.put(12, "eventData");
      brIdNames.put(13, "favourites");
      brIdNames.put(14, "historyInfo");
      brIdNames.put(15, "historyKeyword");
      brIdNames.put(16, "holder");
      brIdNames.put(17, "info");
      brIdNames.put(18, "isBackVisible");
      brIdNames.put(19, "liveData");
      brIdNames.put(20, "messageInfo");
      brIdNames.put(21, "notificationData");
      brIdNames.put(22, "orderInfo");
      brIdNames.put(23, "purchaseInfo");
      brIdNames.put(24, "recommend");
      brIdNames.put(25, "searchInfo");
      brIdNames.put(26, "signInDialog");
      brIdNames.put(27, "tagInfo");
      brIdNames.put(28, "titleName");
      brIdNames.put(29, "titleValue");
      brIdNames.put(30, "topTitle");
      brIdNames.put(31, "userInfo");
      brIdNames.put(32, "userProfile");
      brIdNames.put(33, "vodDetailsData");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(1);

    static {
      layoutIdByName.put("layout/activity_cms_vod_0", tv.mola.app.R.layout.activity_cms_vod);
    }
  }
}
