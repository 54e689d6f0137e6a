/*
 * Abstract base for a screen with a toolbar, a tab strip and a ViewPager: it only keeps the views
 * passed in by a subclass constructor as public final fields. It holds no dirty state or binding
 * logic; subclasses supply the view lookups and the bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class HomeBinding2 extends ViewDataBinding
{

    public final ImageButton backButton;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView actionView;
    public final RelativeLayout toolbarContainer;
    public final SuperTabLayoutView tabLayout;
    public final ViewPager viewPager;

    /**
     * Parameter order differs from field order, so subclasses must pass views in this signature's
     * order, e.g. the toolbar container third and the toolbar fifth.
     */
    public HomeBinding2(Object component, View view, int localFieldCount, ImageButton backButton, TextView titleView, RelativeLayout toolbarContainer, SuperTabLayoutView tabLayout, Toolbar toolbar, TextView actionView, ViewPager viewPager)
    {
        super(component, view, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.toolbarContainer = toolbarContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.actionView = actionView;
        this.viewPager = viewPager;
    }
}
