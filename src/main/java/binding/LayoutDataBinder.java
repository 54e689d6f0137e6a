/*
 * Binds the views of activity_cms_vod without any data. The constructor finds the root and the
 * seven views with ids, hands the seven to CmsVodBinding in slot order, and tags the root so the
 * binding can be found from its view. dirtyFlags tracks whether a rebind is pending: invalidateAll
 * marks it, and requestRebind schedules executeBindings, which only clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

import databinding.CmsVodBinding;
import tv.mola.app.R;

/**
 * The binding of activity_cms_vod (CmsVodBinding), which the app module's mapper hands out.
 */
public class LayoutDataBinder extends CmsVodBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so a binding counts as pending before invalidateAll runs; guarded by
   * this binding's lock.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so the constructor's
    // casts of slots 1 to 7 follow this order.
    sViewsWithIds.put(R.id.ad_group, 1);
    sViewsWithIds.put(R.id.ad_support_button, 2);
    sViewsWithIds.put(R.id.device_info_text, 3);
    sViewsWithIds.put(R.id.no_preview_button, 4);
    sViewsWithIds.put(R.id.player_view, 5);
    sViewsWithIds.put(R.id.refresh_button, 6);
    sViewsWithIds.put(R.id.video_group, 7);
  }

  private final LinearLayout mboundView0;

  public LayoutDataBinder(DataBindingComponent bindingComponent, View root) {
    // 8 is the size of that array: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LayoutDataBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioGroup) bindings[1], (RadioButton) bindings[2],
        (TextView) bindings[3], (RadioButton) bindings[4], (ElreFenView) bindings[5],
        (Button) bindings[6], (RadioGroup) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and keeps nothing.
    return true;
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
