/*
 * Abstract base for a search-result row with a cover image, title, subtitle, tag, description,
 * info container and a selection checkbox, held as public final fields. The row's data is a
 * SearchInfo kept in a mutable field, and subclasses must implement setSearchInfo, the entry point
 * for supplying it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class SearchResultBinding extends ViewDataBinding
{

    public final RoundedImageView coverImage;
    public final TextView descriptionView;
    public final LinearLayout infoContainer;
    public final CheckBox selectCheckBox;
    /**
     * The only non-final field; the constructor does not assign it, so it starts as null.
     */
    public SearchResultData.Content.SearchInfo searchInfo;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView titleView;

    /**
     * Views are matched by parameter position; for example the checkbox comes second here although
     * it is declared among the later fields.
     */
    public SearchResultBinding(Object component, View view, int localFieldCount, TextView titleView, CheckBox selectCheckBox, TextView subtitleView, RoundedImageView coverImage, LinearLayout infoContainer, TextView tagView, TextView descriptionView)
    {
        super(component, view, localFieldCount);
        this.titleView = titleView;
        this.selectCheckBox = selectCheckBox;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
        this.infoContainer = infoContainer;
        this.tagView = tagView;
        this.descriptionView = descriptionView;
    }

    public abstract void setSearchInfo(SearchResultData.Content.SearchInfo searchInfo);
}
