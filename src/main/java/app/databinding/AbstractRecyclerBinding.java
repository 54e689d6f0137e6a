/*
 * Base binding for a layout whose only referenced view is a RecyclerView. It keeps that view and
 * passes everything else to ViewDataBinding, leaving rebinding to subclasses such as
 * RecyclerBinding3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;

  public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
