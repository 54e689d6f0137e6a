/*
 * Binds the search screen layout, which has no variables. The id table gives each of twenty view
 * ids a slot from 1 to 20, and mapBindings fills a 21-slot array whose slot 0 is the root
 * ConstraintLayout. The constructor casts each slot into the parameter position the base class
 * expects. The dirty flag only says whether a pass is pending, and executeBindings clears it
 * without writing to views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots are numbered in this table's own order, which differs from the base constructor's
    // alphabetical parameter order, so the constructor below reorders them. Adding a view needs a
    // new slot number here, a larger count passed to mapBindings, and a cast at the right
    // parameter position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_parent, 2);
    sViewsWithIds.put(R.id.search_icon, 3);
    sViewsWithIds.put(R.id.search_content, 4);
    sViewsWithIds.put(R.id.search_close, 5);
    sViewsWithIds.put(R.id.search_cancel, 6);
    sViewsWithIds.put(R.id.history_title, 7);
    sViewsWithIds.put(R.id.delete_history, 8);
    sViewsWithIds.put(R.id.history_flow, 9);
    sViewsWithIds.put(R.id.history_group, 10);
    sViewsWithIds.put(R.id.popular_title, 11);
    sViewsWithIds.put(R.id.popular_flow, 12);
    sViewsWithIds.put(R.id.refresh_title, 13);
    sViewsWithIds.put(R.id.recommend_refresh, 14);
    sViewsWithIds.put(R.id.popular_group, 15);
    sViewsWithIds.put(R.id.host_search_title, 16);
    sViewsWithIds.put(R.id.last_update_time, 17);
    sViewsWithIds.put(R.id.search_host_recycler_view, 18);
    sViewsWithIds.put(R.id.host_search_group, 19);
    sViewsWithIds.put(R.id.search_recommend, 20);
  }

  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;

  public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 21 is slot 0 for the root plus the twenty mapped ids. The count must cover the highest slot,
    // 20, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As an example of the reordering, the first parameter, deleteHistoryView, comes from slot 8
    // (R.id.delete_history), and the last, toolbar, comes from slot 1 (R.id.toolbar).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root is the only view whose tag is cleared. setRootTag then attaches this binding to the
    // root, and invalidateAll sets the first pass pending.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
