/*
 * Abstract data-binding base for a screen layout with a FrameLayout, a RecyclerView, a TextView
 * and an included AccountSettingBinding, all stored as final fields, plus a mutable Activity
 * variable that subclasses bind through setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBindingBase extends ViewDataBinding{

    /**
     * Not assigned by this constructor, so it is null until a value is stored; the view fields
     * below are fixed once the base constructor runs.
     */
    public Activity mActivity;
    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final TextView label;

    public final AccountSettingBinding topContainer;

    public ActivityBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , RecyclerView recyclerView
        , TextView label
        , AccountSettingBinding topContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.label = label;
        this.topContainer = topContainer;
    }
    public abstract void setActivity(Activity Activity);
}
