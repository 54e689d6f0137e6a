/*
 * Declares the search screen's views as final fields, so callers reach them without lookups. They
 * cover the query row in the toolbar, three sections (history, related, hot search) that each have
 * a title, a Group and their own content view, and the recommendation list. The constructor first
 * initialises ViewDataBinding with the binding component, root and local field count, then stores
 * each view exactly as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final TextView cancel;
    public final ImageView clearText;
    public final ImageView deleteHistory;
    public final TagFlowLayout historyFlow;
    public final Group historyGroup;
    public final TextView historyTitle;
    public final Group hotSearchGroup;
    public final RecyclerView hotSearchRecyclerView;
    public final TextView hotSearchTitle;
    public final TagFlowLayout relatedFlow;
    public final Group relatedGroup;
    public final TextView relatedRefresh;
    public final ImageView relatedRefreshIcon;
    public final TextView relatedTitle;
    public final RelativeLayout searchContainer;
    public final EditText searchContent;
    public final ImageView searchIcon;
    public final RecyclerView searchRecommend;
    public final Toolbar toolbar;
    public final ConstraintLayout topLayout;

    /**
     * Parameters follow the alphabetical order of field names, and a subclass must supply its
     * views in exactly this order. Neighbouring parameters often share a type, so a mix-up is not
     * caught by the type checks.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , ImageView clearText
        , ImageView deleteHistory
        , TagFlowLayout historyFlow
        , Group historyGroup
        , TextView historyTitle
        , Group hotSearchGroup
        , RecyclerView hotSearchRecyclerView
        , TextView hotSearchTitle
        , TagFlowLayout relatedFlow
        , Group relatedGroup
        , TextView relatedRefresh
        , ImageView relatedRefreshIcon
        , TextView relatedTitle
        , RelativeLayout searchContainer
        , EditText searchContent
        , ImageView searchIcon
        , RecyclerView searchRecommend
        , Toolbar toolbar
        , ConstraintLayout topLayout
    ) {
        // Each field is final and assigned only here, so the views cannot be replaced after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.clearText = clearText;
        this.deleteHistory = deleteHistory;
        this.historyFlow = historyFlow;
        this.historyGroup = historyGroup;
        this.historyTitle = historyTitle;
        this.hotSearchGroup = hotSearchGroup;
        this.hotSearchRecyclerView = hotSearchRecyclerView;
        this.hotSearchTitle = hotSearchTitle;
        this.relatedFlow = relatedFlow;
        this.relatedGroup = relatedGroup;
        this.relatedRefresh = relatedRefresh;
        this.relatedRefreshIcon = relatedRefreshIcon;
        this.relatedTitle = relatedTitle;
        this.searchContainer = searchContainer;
        this.searchContent = searchContent;
        this.searchIcon = searchIcon;
        this.searchRecommend = searchRecommend;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }
}
