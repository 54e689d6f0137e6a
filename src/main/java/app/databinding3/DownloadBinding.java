/*
 * Builds the PageHeaderBinding subclass for an inflated page. mapBindings collects the FrameLayout
 * root and twelve views found by the ids in sViewsWithIds. The second constructor casts slots 1 to
 * 12 to their widget types and hands them to the base, then clears the root's tag and records this
 * binding on it. There are no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only raise, read and clear a pending-rebind flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for PageHeaderBinding: its views found by id.
 */
public class DownloadBinding extends PageHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order. For example, back_button in
        // slot 1 becomes the ImageButton argument, and more_view in slot 12 becomes the last
        // TextView.
        sViewsWithIds.put(com.zalsaro.ott.R.id.back_button, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.title_view, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.subtitle_view, 3);
        sViewsWithIds.put(com.zalsaro.ott.R.id.action_layout, 4);
        sViewsWithIds.put(com.zalsaro.ott.R.id.extra_layout, 5);
        sViewsWithIds.put(com.zalsaro.ott.R.id.time_view, 6);
        sViewsWithIds.put(com.zalsaro.ott.R.id.count_view, 7);
        sViewsWithIds.put(com.zalsaro.ott.R.id.tag_view, 8);
        sViewsWithIds.put(com.zalsaro.ott.R.id.list_recycler_view, 9);
        sViewsWithIds.put(com.zalsaro.ott.R.id.header_layout, 10);
        sViewsWithIds.put(com.zalsaro.ott.R.id.toolbar, 11);
        sViewsWithIds.put(com.zalsaro.ott.R.id.more_view, 12);
    }

    public DownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the FrameLayout root and slots 1 to 12 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (Toolbar) bindings[11]
            , (TextView) bindings[12]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag was cleared, so the root's tag ends up pointing to this
        // binding, which is how the library finds the binding again from the view.
        setRootTag(root);
        // Called last, once every field is set, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
