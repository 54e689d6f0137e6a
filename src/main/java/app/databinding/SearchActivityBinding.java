/*
 * Binds the search screen. Twenty views, from the toolbar and query field to the history, related
 * and hot-search sections and the recommendation list, are found by id into slots 1 to 20 of a
 * 21-slot array whose slot 0 is the ConstraintLayout root. The second constructor casts each slot
 * and passes them to the superclass in its parameter order, then clears the root tag, records the
 * binding and schedules a first rebind. No variables are bound, so the only state is a dirty flag
 * guarded by the instance lock, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivityBinding extends SearchBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Three entries, history_group, related_group and hot_search_group, are cast to a
        // ConstraintLayout Group rather than to a visible widget.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.top_layout, 2);
        viewsWithIds.put(R.id.search_container, 3);
        viewsWithIds.put(R.id.search_icon, 4);
        viewsWithIds.put(R.id.search_content, 5);
        viewsWithIds.put(R.id.clear_text, 6);
        viewsWithIds.put(R.id.cancel, 7);
        viewsWithIds.put(R.id.history_title, 8);
        viewsWithIds.put(R.id.delete_history, 9);
        viewsWithIds.put(R.id.history_flow, 10);
        viewsWithIds.put(R.id.history_group, 11);
        viewsWithIds.put(R.id.related_title, 12);
        viewsWithIds.put(R.id.related_refresh_icon, 13);
        viewsWithIds.put(R.id.related_refresh, 14);
        viewsWithIds.put(R.id.related_flow, 15);
        viewsWithIds.put(R.id.related_group, 16);
        viewsWithIds.put(R.id.hot_search_title, 17);
        viewsWithIds.put(R.id.hot_search_recycler_view, 18);
        viewsWithIds.put(R.id.hot_search_group, 19);
        viewsWithIds.put(R.id.search_recommend, 20);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The size 21 covers slot 0 for the root plus the twenty id slots listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    public SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass fields, not slot numbers: cancel is slot 7 and comes
        // first, while topLayout is slot 2 and comes last. Two TagFlowLayouts (slots 10 and 15)
        // and two RecyclerViews (slots 18 and 20) share types, so swapping either pair would pass
        // every cast yet bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (TagFlowLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (TagFlowLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for 'everything changed', since the layout has no variables.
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
        // Every variable id is ignored and still reported as set.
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
            // Consumes the pending flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
