/*
 * Base binding for a layout with two titled recycler lists, a tips text, a plain view and an
 * included toolbar. It only stores the references a subclass passes to its constructor, and all
 * update logic lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class PackageSectionBinding extends ViewDataBinding {

    // views
    public final RecyclerView additionalRecyclerView;
    public final TextView additionalTitle;
    public final TextView basicPackageTitle;
    public final RecyclerView basicRecyclerView;
    public final TextView tips;
    /**
     * The toolbar is a nested binding object, not a view. PackageSectionBindingImpl forwards
     * invalidation, lifecycle owner and execution to it.
     */
    public final CommonToolbarNormalBinding toolbar;
    public final View view;

    public PackageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView additionalRecyclerView
        , TextView additionalTitle
        , TextView basicPackageTitle
        , RecyclerView basicRecyclerView
        , TextView tips
        , CommonToolbarNormalBinding toolbar
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRecyclerView = additionalRecyclerView;
        this.additionalTitle = additionalTitle;
        this.basicPackageTitle = basicPackageTitle;
        this.basicRecyclerView = basicRecyclerView;
        this.tips = tips;
        this.toolbar = toolbar;
        this.view = view;
    }

}
