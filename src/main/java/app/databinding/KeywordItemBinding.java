/*
 * Base binding for a search-history keyword row with no views of its own, exposing only the
 * keyword and its abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchHistoryData;

public abstract class KeywordItemBinding extends ViewDataBinding {

    public SearchHistoryData.Keyword mKeyword;

    public KeywordItemBinding(Object bindingComponent, View root, int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }

    public abstract void setKeyword(SearchHistoryData.Keyword keyword);

}
