/*
 * Binds a titled list layout: a LinearLayout root with a title TextView and a RecyclerView. The
 * constructor finds both by id, gives them to AbstractRecyclerTitleBinding and keeps the root in
 * rootLayout. With no bound variables, the dirty flag only records a queued pass, and
 * executeBindings resets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class RecyclerTitleBinding extends AbstractRecyclerTitleBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Title and list take slots 1 and 2, and the root takes slot 0, so the array holds 3 entries.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  public RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the list first, so slot 2 precedes slot 1 here.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that located the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 in place of the all-ones initial value and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // The lock matches invalidateAll's. There is nothing to bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
