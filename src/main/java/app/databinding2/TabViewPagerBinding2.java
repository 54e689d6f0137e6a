/*
 * Abstract binding base for a tabbed pager screen. It stores a title text, a tab layout, an
 * included toolbar binding and a view pager from constructor arguments, and does no binding
 * itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabViewPagerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SuperTabLayoutView tabLayout;
    /**
     * This is a binding, not a view. It keeps its own dirty state, and this class does not rebind
     * it.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;
    @NonNull
    public final ViewPager viewPager;

    public TabViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , SuperTabLayoutView tabLayout
        , CommonToolbarNormalBinding toolbarBinding
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
