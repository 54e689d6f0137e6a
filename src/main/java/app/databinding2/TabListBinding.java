/*
 * Binding base for a screen with an included common toolbar binding, a header RelativeLayout, a
 * RecyclerView, a tab layout with a ViewPager, two TextViews, a Button and a LinearLayout
 * container. Every field is final and assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout container;
    public final RelativeLayout header;
    public final RecyclerView recyclerView;
    public final SuperTabLayoutView tabLayout;
    public final CommonToolbarNormalBinding toolbar;
    public final TextView subtitle;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * Parameters are positional and ordered differently from the fields: toolbar, recyclerView,
     * titleText, header, actionButton, container, tabLayout, subtitle, viewPager. The two
     * TextViews can be swapped without any compile error.
     */
    public TabListBinding(Object obj, View view, int i, CommonToolbarNormalBinding commonToolbarNormalBinding, RecyclerView recyclerView2, TextView textView, RelativeLayout relativeLayout, Button button, LinearLayout linearLayout, SuperTabLayoutView superTabLayoutView, TextView textView2, ViewPager viewPager2) {
        super(obj, view, i);
        this.toolbar = commonToolbarNormalBinding;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.header = relativeLayout;
        this.actionButton = button;
        this.container = linearLayout;
        this.tabLayout = superTabLayoutView;
        this.subtitle = textView2;
        this.viewPager = viewPager2;
    }
}
