/*
 * Abstract base binding for a screen with a RecyclerView inside a frame and an included toolbar
 * child binding. The views are final, and the activity stays mutable for subclasses to set through
 * setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends ViewDataBinding {
    public final FrameLayout listFrame;
    public final RecyclerView recyclerView;
    public final AccountSettingBinding toolbarItem;
    public Activity activity;

    public RecyclerListBindingBase(Object obj, View view, int i, FrameLayout listFrame, RecyclerView recyclerView, AccountSettingBinding toolbarItem) {
        super(obj, view, i);
        this.listFrame = listFrame;
        this.recyclerView = recyclerView;
        this.toolbarItem = toolbarItem;
    }

    public abstract void setActivity(Activity activity);
}
