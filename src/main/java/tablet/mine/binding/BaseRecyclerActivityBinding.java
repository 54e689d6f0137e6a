/*
 * Abstract binding for a layout with a frame layout, a recycler view and an included top-container
 * binding, plus a bindable Activity variable. Concrete subclasses such as SettingGroupBinding
 * supply these from the inflated layout and implement setActivity to flag a rebind.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Activity mActivity;
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AccountSettingBinding topContainer;

    public BaseRecyclerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , RecyclerView recyclerView
            , AccountSettingBinding topContainer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
    }
    /**
     * SettingGroupBinding forwards the value to the top container on the next binding pass.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
