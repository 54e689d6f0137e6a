/*
 * Connects a comment sheet layout to its view references without binding any data. The constructor
 * maps the root frame and six views found by id, hands the six to the parent, registers the
 * binding on the root and marks a pass as pending. Because there are no variables, executeBindings
 * only clears the dirty flag. hasPendingBindings therefore reports true from construction until
 * the first pass runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.ott.R;

public class CommentSheetBinding extends CommentSheetBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 are assigned by id; slot 0 is left for the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.commentCount, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.commentContent, 6);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public CommentSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CommentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's parameter order, so the slots are read out of sequence. A
    // change to a view's type in the layout needs the matching cast here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (CardView) bindings[1]
        , (View) bindings[5]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit only marks that a pass is due; hasPendingBindings is the only
        // reader.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable ids exist for this layout, so nothing is stored and true is returned for every
      // id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs handling.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock keeps hasPendingBindings consistent with an invalidateAll running at
    // the same time.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
