/*
 * Binds the poster item layout, which has no variables, so binding only locates the views and
 * clears a dirty flag. The two-argument constructor maps the view tree into 4 slots and hands the
 * array to the second constructor, which passes slot 0 up as the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.home.R;

public class PosterItemBindingImpl extends PosterItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Poster, marked image and title occupy slots 1 to 3 in that order, and slot 0 is the root.
    sViewsWithIds.put(R.id.poster, 1);
    sViewsWithIds.put(R.id.markedImageView, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  public PosterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PosterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MarkedImageView) bindings[2], (ConstraintLayout) bindings[0], (RoundImageView) bindings[1], (TextView) bindings[3]
        );
    // The base constructor has already assigned rootLayout, so its tag can be cleared here;
    // setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
