/*
 * Binds a layout whose FrameLayout root holds a title text, a close image and a RecyclerView, and
 * exposes these views as typed fields without binding any data variables. The short constructor
 * resolves the views into a four-slot array through mapBindings and the id table. The long
 * constructor hands slots 1 to 3 to ImageListBinding and keeps slot 0 as the container. The
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears the flag
 * without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.R;

public class CloseListBinding extends ImageListBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 has no id entry and is taken by
   * the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull

  public final FrameLayout container;

  public CloseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CloseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ImageListBinding takes (cover, recyclerView, title), so the close image at slot 2 becomes
    // its cover field, slot 3 the list and slot 1 the title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );

    this.container = (FrameLayout) bindings[0];
    // Clears the container's tag once it has been captured into slot 0.
    this.container.setTag(null);

    setRootTag(root);
    // Runs last, so every view field is assigned before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id while storing nothing; no variable affects these views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the pending flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
