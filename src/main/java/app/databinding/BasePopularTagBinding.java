/*
 * Abstract holder for a layout with a tag text view and a count text view that is bound to a
 * nullable PopularTagData.Label. Subclasses decide how that label reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.PopularTagData;

public abstract class BasePopularTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvCount;

      public BasePopularTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
        this.tvCount = tvCount;
    }
    /**
     * Abstract, so each subclass chooses how a new label, or null, is stored and shown.
     */
    public abstract void setLabel(@Nullable PopularTagData.Label label);

    @Nullable
    public PopularTagData.Label mLabel;
}
