/*
 * Binding base for a tabbed pager screen with a top bar: a back ImageButton, a SuperTabLayoutView,
 * a RelativeLayout, cancel and title TextViews, and a ViewPager, all set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    public final ImageButton back;
    public final SuperTabLayoutView tabLayout;
    public final RelativeLayout topBar;
    public final TextView tvCancel;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    /**
     * The first TextView becomes tvCancel and the second tvTitle, although TabViewPagerBindingImpl
     * maps tv_title to slot 3 and tv_cancel to slot 4.
     */
    public TabViewPagerBinding(Object obj, View view, int i, ImageButton imageButton, SuperTabLayoutView superTabLayoutView, RelativeLayout relativeLayout, TextView textView, TextView textView2, ViewPager viewPager) {
        super(obj, view, i);
        this.back = imageButton;
        this.tabLayout = superTabLayoutView;
        this.topBar = relativeLayout;
        this.tvCancel = textView;
        this.tvTitle = textView2;
        this.viewPager = viewPager;
    }
}
