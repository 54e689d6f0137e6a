/*
 * Binds the ad-warning layout. A static table sends ten view ids to slots 1–10 of an eleven-entry
 * array, mapBindings fills it with the root frame in slot 0, and the constructor casts each slot
 * into AbstractWarnAdBinding's fields. Nothing is written into views. The dirty flags only record
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class WarnAdBinding extends AbstractWarnAdBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootFrame;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Example: R.id.countdownTime goes to slot 8, which is cast to TextView and passed first
        // as countdownTimeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.warnIcon, 3);
        sViewsWithIds.put(R.id.warnScrollView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.skip, 7);
        sViewsWithIds.put(R.id.countdownTime, 8);
        sViewsWithIds.put(R.id.fullScreen, 9);
        sViewsWithIds.put(R.id.player_back, 10);
    }

    public WarnAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root FrameLayout and 1–10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WarnAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base order, so slot 8 comes first and slot 4
        // (warnScrollView) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (ImageButton) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (NestedScrollView) bindings[4]
                );
        // The root frame's tag is cleared, then setRootTag associates this binding with the root
        // view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 1 makes hasPendingBindings report true until executeBindings clears the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
