/*
 * Concrete TabViewPagerBinding whose root RelativeLayout holds six id-tagged views and no included
 * layouts. mapBindings fills seven slots, the root at 0 and the views at 1 to 6, and the
 * constructor casts them into the base-class fields. With no variables or observed fields, the
 * only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.views.SuperTabLayoutView;

public class TabViewPagerBindingImpl extends TabViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.tv_cancel, 4);
        sparseIntArray.put(R.id.tab_layout, 5);
        sparseIntArray.put(R.id.view_pager, 6);
    }

    public TabViewPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the root plus six mapped ids. A new id-tagged view needs a table entry and a larger
        // count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public TabViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Casts by slot: objArr[4] (tv_cancel) goes to tvCancel and objArr[3] (tv_title) to
        // tvTitle, following the base-class parameter order.
        super(bindingComponent, view, 0, (ImageButton) objArr[2], (SuperTabLayoutView) objArr[5], (RelativeLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (ViewPager) objArr[6]);
        // All bits are set so pending work is reported until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
