/*
 * Base binding with no view references, only a public SearchHistoryData.Keyword slot that stays
 * null until other code assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchHistoryData;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    // variables
    public SearchHistoryData.Keyword keyword;

    public SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
