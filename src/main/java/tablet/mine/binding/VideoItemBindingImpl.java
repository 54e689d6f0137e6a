/*
 * Maps an inflated video list item into VideoItemBinding's fields and otherwise binds nothing.
 * mapBindings fills a 10-slot array: slot 0 is the root layout, and slots 1 to 9 are the views in
 * the id table. The constructor casts them, clears the root's tag and marks the binding dirty.
 * With no variables, includes or observed fields, executeBindings makes no view updates and only
 * resets the flag.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.tablet_mine.R;

public class VideoItemBindingImpl extends VideoItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts in this item.
    final ViewDataBinding.IncludedLayouts includes = null;
    sIncludes = includes;
    // Each id maps to a slot the constructor casts from. For example, R.id.tv_title maps to slot
    // 2, which becomes the title field.
    final SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.checkbox, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.account_name, 3);
    viewsWithIds.put(R.id.comment_count, 4);
    viewsWithIds.put(R.id.time, 5);
    viewsWithIds.put(R.id.poster, 6);
    viewsWithIds.put(R.id.duration, 7);
    viewsWithIds.put(R.id.play_button, 8);
    viewsWithIds.put(R.id.line, 9);
  }

  /**
   * Only bit 0 is used, as the full-rebind marker. The constructor's invalidateAll replaces -1
   * with 0x1.
   */
  public long dirtyFlags = -1;

  public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (CheckBox) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (View) bindings[9]
        , (ImageView) bindings[8]
        , (RoundedImageView) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // this.root is the LinearLayout field taken from slot 0, while setRootTag below receives the
    // constructor's root view parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    // Reports every id as set while storing nothing; the item declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed local fields, so there is never a case to route.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all a rebind does here; afterwards hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
