/*
 * Base binding for a layout with several text views, two recycler views, a custom checkbox, a star
 * bar, a scrolling title and two linear layouts, plus a ContentInfo variable slot. The constructor
 * only stores the references a subclass passes in. setContentInfo is left abstract, so the
 * subclass decides how a new value is stored and how the views are rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class VodDetailsBinding3 extends ViewDataBinding {

    // views
    public final TextView directorText;
    public final RecyclerView actorList;
    public final TextView genreText;
    public final RecyclerView episodeList;
    public final EasyCheckbox favoriteCheckbox;
    public final TextView yearText;
    public final StarBar ratingBar;
    public final LinearLayout actionContainer;
    public final TextView durationText;
    public final TextView areaText;
    public final TextView updateText;
    public final MarqueeTextView titleText;
    public final LinearLayout detailsContainer;
    // variables
    public VodDetailsData.ContentInfo mContentInfo;

    public VodDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView directorText
        , RecyclerView actorList
        , TextView genreText
        , RecyclerView episodeList
        , EasyCheckbox favoriteCheckbox
        , TextView yearText
        , StarBar ratingBar
        , LinearLayout actionContainer
        , TextView durationText
        , TextView areaText
        , TextView updateText
        , MarqueeTextView titleText
        , LinearLayout detailsContainer
    ) {
        // The view references are final and set once here, so they cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.directorText = directorText;
        this.actorList = actorList;
        this.genreText = genreText;
        this.episodeList = episodeList;
        this.favoriteCheckbox = favoriteCheckbox;
        this.yearText = yearText;
        this.ratingBar = ratingBar;
        this.actionContainer = actionContainer;
        this.durationText = durationText;
        this.areaText = areaText;
        this.updateText = updateText;
        this.titleText = titleText;
        this.detailsContainer = detailsContainer;
    }
    /**
     * Declared abstract, so each subclass supplies the storing and rebinding. This class itself
     * never reads mContentInfo.
     */
    public abstract void setContentInfo(VodDetailsData.ContentInfo contentInfo);
}
