/*
 * Binds a details layout that has no data variables. The constructor resolves eleven views and
 * passes them on, and each rebind only clears the dirty flags. mapBindings fills slot 0 from the
 * root and slots 1 to 10 from the ids in sViewsWithIds, so every view except the root is found by
 * id. Views are handed to DetailBaseBinding by parameter position, not slot order; for example,
 * the CheckBox from slot 5 goes first.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.ott.R;

public class ContentInfoBinding extends DetailBaseBinding  {

    public static final IncludedLayouts sIncludes;
    /**
     * Each id must appear once, and its slot must stay below 11, the array size passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.collect_view, 5);
        sViewsWithIds.put(R.id.rating_container, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.year_title, 8);
        sViewsWithIds.put(R.id.year, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public long mDirtyFlags = -1L;

    public ContentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ContentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (StarBar) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[3]
            , (MarqueeTextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the root tag used while mapping. The other views were located by id.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for everything. executeBindings has nothing to apply
                // and just zeroes it.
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
}
