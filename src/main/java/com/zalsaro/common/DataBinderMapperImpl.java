/*
 * Maps layouts to binding classes: a numeric layout id is first turned into a local index through
 * a table, and then the view's tag string is checked against the expected tag before the matching
 * binding is built. getLayoutId works in the other direction, from a tag string back to the layout
 * id, and convertBrIdToString turns a variable id into its name. The shared state is the lookup
 * tables filled in static blocks, and both layout tables list the same four layouts.
 */
package com.zalsaro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonDialogTabletAlertBindingImpl;
import com.zalsaro.common.databinding.CommonMobileFragmentEmptyBindingImpl;
import com.zalsaro.common.databinding.CommonTabletFragmentEmptyBindingImpl;
import com.zalsaro.common.databinding.CommonToolbarNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONDIALOGTABLETALERT = 1;

  private static final int LAYOUT_COMMONMOBILEFRAGMENTEMPTY = 2;

  private static final int LAYOUT_COMMONTABLETFRAGMENTEMPTY = 3;

  private static final int LAYOUT_COMMONTOOLBARNORMAL = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local indices start at 1, so a 0 can
   * only mean the layout is not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_tablet_alert, LAYOUT_COMMONDIALOGTABLETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mobile_fragment_empty, LAYOUT_COMMONMOBILEFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tablet_fragment_empty, LAYOUT_COMMONTABLETFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_normal, LAYOUT_COMMONTOOLBARNORMAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding one mapper from the base adapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_toolbar_normal gives 4 and reaches the last case, while a
    // layout not in the table gives 0, skips the block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a listed layout must carry a tag, so an untagged view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGTABLETALERT: {
          // Only this exact tag is accepted, and each case either returns a binding or throws
          // IllegalArgumentException, so no case falls through to the next.
          if("layout/common_dialog_tablet_alert_0".equals(tag)) {
            return new CommonDialogTabletAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_tablet_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMOBILEFRAGMENTEMPTY: {
          if("layout/common_mobile_fragment_empty_0".equals(tag)) {
            return new CommonMobileFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mobile_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTABLETFRAGMENTEMPTY: {
          if("layout/common_tablet_fragment_empty_0".equals(tag)) {
            return new CommonTabletFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tablet_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARNORMAL: {
          if("layout/common_toolbar_normal_0".equals(tag)) {
            return new CommonToolbarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_normal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, because HashMap.get returns null for
    // unlisted keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup lists only id 0, so any other id, such as 35, yields null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Key 0 and its name match BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each tag maps to the layout id that
     * getLayoutId returns, so a new layout must be added both here and in that table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_dialog_tablet_alert_0", R.layout.common_dialog_tablet_alert);
      sKeys.put("layout/common_mobile_fragment_empty_0", R.layout.common_mobile_fragment_empty);
      sKeys.put("layout/common_tablet_fragment_empty_0", R.layout.common_tablet_fragment_empty);
      sKeys.put("layout/common_toolbar_normal_0", R.layout.common_toolbar_normal);
    }

    private InnerLayoutIdLookup() {}
  }
}
