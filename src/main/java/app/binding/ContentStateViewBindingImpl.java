/*
 * Implements the content state binding. Eleven view ids map to slots 1 to 11, mapBindings fills a
 * twelve-slot array from the root, and the array constructor casts each slot to the matching
 * parent field, with slot 0 becoming rootLayout. No variables or observed fields are bound, so
 * rebinding only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class ContentStateViewBindingImpl extends ContentStateViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public ContentStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 12 covers slot 0 for the root plus the eleven ids put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        // Each value is the bindings[] index the array constructor reads, so poster at 1 becomes
        // bindings[1] and share at 11 becomes bindings[11]. Keep both in step when adding views.
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.top_shadow, 2);
        sViewsWithIds.put(R.id.bottom_shadow, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.countdownTime, 5);
        sViewsWithIds.put(R.id.hitButton, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.player_back, 8);
        sViewsWithIds.put(R.id.video_title, 9);
        sViewsWithIds.put(R.id.topButtons, 10);
        sViewsWithIds.put(R.id.share, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only marks the binding clean so
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ContentStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[9]
            );
        // Drops the root's inflation tag, tags the root with this binding through setRootTag, then
        // schedules the first pass via invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
