package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first start tips (FirstStarTipsActivity): the image pager, the row of page points and the button that opens the app.
 */
public abstract class ViewPagerPointsBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.LinearLayout pointParent;
    @NonNull
    public final android.widget.TextView open;

    public ViewPagerPointsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager, android.widget.LinearLayout pointParent, android.widget.TextView open) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.pointParent = pointParent;
        this.open = open;
    }
}
