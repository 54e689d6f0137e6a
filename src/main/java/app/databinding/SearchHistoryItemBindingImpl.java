/*
 * Binds a keyword to a single text view that is also the layout root. setKeyword stores the value
 * and sets flag 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and writes the keyword text when either bit is set. There are no nested bindings and no observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchHistoryData;

import com.zalsaro.common.BR;

public class SearchHistoryItemBindingImpl extends KeywordItemBinding  {

    /**
     * There are no includes and no ids. The only view is the root, which mapBindings returns in
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView keywordText;

    public SearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 and no views to the base. The text view is kept in this
        // class instead.
        super(bindingComponent, root, 0
);
        this.keywordText = (TextView) bindings[0];
        this.keywordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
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
        // Only BR.keyword is accepted. Any other id returns false and stores nothing.
        if (BR.keyword == variableId) {
            setKeyword((SearchHistoryData.Keyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(SearchHistoryData.Keyword keyword) {
        // Stores the value in mKeyword, the field executeBindings reads. OR-ing 0x1 keeps a
        // pending 0x2.
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordKeyword = null;
        com.zalsaro.network.bean.search.SearchHistoryData.Keyword keyword = this.mKeyword;

        // Mask 0x3 is the keyword bit 0x1 plus the full-rebind bit 0x2. For example, calling
        // setKeyword right after construction leaves 0x3, and one pass writes the text once and
        // resets the flags to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null keyword leaves the text null, and setText receives it as is.
                if (keyword != null) {
                    // read keyword.keyword
                    keywordKeyword = keyword.getKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, keywordKeyword);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
