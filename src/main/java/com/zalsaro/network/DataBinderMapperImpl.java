/*
 * Maps the privacy dialog's layout to its generated binding. getLayoutId turns the layout tag into
 * the layout id, and getDataBinder checks the root view's tag before building
 * DialogPrivacyBindingImpl. collectDependencies adds the library's base-adapters mapper for
 * everything else.
 */
package com.zalsaro.network;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.databinding.DialogPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding mapper of this module: its one data-binding layout is the privacy dialog.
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
    if (layoutId == R.layout.dialog_privacy) {
      // Any other tag, including null, reaches the exception below rather than binding a view of
      // the wrong shape.
      if ("layout/dialog_privacy_0".equals(view.getTag())) {
        return new DialogPrivacyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, or null, gives 0, meaning no layout of this module.
    return "layout/dialog_privacy_0".equals(tag) ? R.layout.dialog_privacy : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
