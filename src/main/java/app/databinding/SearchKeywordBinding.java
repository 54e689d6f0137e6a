/*
 * Binds one search-history row whose root TextView shows a keyword. setKeyword stores the keyword,
 * sets dirty bit 1, notifies observers and schedules a rebind; executeBindings then copies the
 * keyword's text into the view when bit 1 or the invalidate-all bit 2 is set. Construction ends
 * with invalidateAll, so the first pass always writes, clearing the text if no keyword is set yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

import com.zalsaro.network.bean.search.SearchHistoryData;

public class SearchKeywordBinding extends SearchHistoryItemBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: the single bound view is the root itself.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView keywordView;
    public long dirtyFlags;

    public SearchKeywordBinding(DataBindingComponent component, View view)
    {
        // A 1-slot array: slot 0 is the root, which is also the keyword TextView.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    public SearchKeywordBinding(DataBindingComponent component, View view, Object bindings[])
    {
        super(component, view, 0);
        dirtyFlags = -1L;
        keywordView = (TextView) bindings[0];
        keywordView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    public void setKeyword(SearchHistoryData.Keyword keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // Bit 1 means the keyword changed; it is ORed in so a pending invalidate-all bit 2 is
            // kept.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        String keywordText = null;
        long dirty = 0l;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setKeyword arriving during the pass
            // sets a new flag for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0l;
        }
        SearchHistoryData.Keyword currentKeyword = keyword;
        // The mask 3 covers bit 1 (keyword set) and bit 2 (invalidateAll); e.g. dirty 2 after
        // construction gives changed 2 and the view is written, while dirty 0 writes nothing.
        long changed = dirty & 3l;
        // With a null keyword, keywordText stays null and the view's text is cleared.
        if (changed != 0l && currentKeyword != null) {
            keywordText = currentKeyword.getKeyword();
        }
        if (changed != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(keywordView, keywordText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0l)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean handled = true;
        // Only BR.keyword is accepted; any other id returns false.
        if (BR.keyword == variableId) {
            setKeyword((SearchHistoryData.Keyword) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
