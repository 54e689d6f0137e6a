/*
 * Maps this module's five layout resources to their data binding classes for the androidx data
 * binding library. getDataBinder first turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through LayoutIdLookup. collectDependencies lists four further mappers, and
 * convertBrIdToString knows only id 0.
 */
package com.alnora.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.DialogBottomPaySelectBinding;
import databinding.PayActivityBinding;
import databinding.PayActivityPaypalWebPayBinding;
import databinding.PayActivitySelectPayTypeBinding;
import databinding.PayDialogSelectPayTypeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGBOTTOMPAYSELECT = 1;

  private static final int LAYOUT_PAYACTIVITY = 2;

  private static final int LAYOUT_PAYACTIVITYPAYPALWEBPAY = 3;

  private static final int LAYOUT_PAYACTIVITYSELECTPAYTYPE = 4;

  private static final int LAYOUT_PAYDIALOGSELECTPAYTYPE = 5;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ codes; it must hold exactly the same five layouts
   * that the switch in getDataBinder handles.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnora.pay.R.layout.dialog_bottom_pay_select, LAYOUT_DIALOGBOTTOMPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnora.pay.R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnora.pay.R.layout.pay_activity_paypal_web_pay, LAYOUT_PAYACTIVITYPAYPALWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnora.pay.R.layout.pay_activity_select_pay_type, LAYOUT_PAYACTIVITYSELECTPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alnora.pay.R.layout.pay_dialog_select_pay_type, LAYOUT_PAYDIALOGSELECTPAYTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, so the method skips every check and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this module owns but whose root view carries no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMPAYSELECT: {
          // The tag must match exactly, including the _0 suffix; any other tag for a known layout
          // throws IllegalArgumentException naming the layout and the tag received.
          if("layout/dialog_bottom_pay_select_0".equals(tag)) {
            return new DialogBottomPaySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITY: {
          if("layout/pay_activity_0".equals(tag)) {
            return new PayActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYPAYPALWEBPAY: {
          if("layout/pay_activity_paypal_web_pay_0".equals(tag)) {
            return new PayActivityPaypalWebPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_paypal_web_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYSELECTPAYTYPE: {
          if("layout/pay_activity_select_pay_type_0".equals(tag)) {
            return new PayActivitySelectPayTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_select_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGSELECTPAYTYPE: {
          if("layout/pay_dialog_select_pay_type_0".equals(tag)) {
            return new PayDialogSelectPayTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_select_pay_type is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids outside this module, since every code the table can return has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered like an unknown tag, with 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag not listed, which becomes 0; e.g. "layout/pay_activity_0"
    // gives R.layout.pay_activity.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so null means an unknown id.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array; for a known layout it throws only when the first
    // view has no tag, and otherwise returns null in every case.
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

  /**
   * Holds a single entry, 0 mapped to "_all".
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIds;
    static {
      brIds = new SparseArray<String>(1);
      brIds.put(0, "_all");
    }
  }

  /**
   * Tag strings to layout resource ids, the inverse of the tag checks in getDataBinder.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(5);
      layoutIds.put("layout/dialog_bottom_pay_select_0", com.alnora.pay.R.layout.dialog_bottom_pay_select);
      layoutIds.put("layout/pay_activity_0", com.alnora.pay.R.layout.pay_activity);
      layoutIds.put("layout/pay_activity_paypal_web_pay_0", com.alnora.pay.R.layout.pay_activity_paypal_web_pay);
      layoutIds.put("layout/pay_activity_select_pay_type_0", com.alnora.pay.R.layout.pay_activity_select_pay_type);
      layoutIds.put("layout/pay_dialog_select_pay_type_0", com.alnora.pay.R.layout.pay_dialog_select_pay_type);
    }
  }
}
