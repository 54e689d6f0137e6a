/*
 * Gives a search result row an image view and a text view as final fields. It also exposes a
 * public mSearchInfo variable, which concrete bindings set through setSearchInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class SearchResultItemBinding2 extends ViewDataBinding {

    // variables
    public SearchResultData.Content.SearchInfo mSearchInfo;
    public final RoundImageView image;
    public final TextView text;

    public SearchResultItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView image
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
    /**
     * Abstract: each concrete binding decides how the search info is stored and applied to the
     * row.
     */
    public abstract void setSearchInfo(SearchResultData.Content.SearchInfo SearchInfo);
}
