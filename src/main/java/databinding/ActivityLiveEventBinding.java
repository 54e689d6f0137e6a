/*
 * Finds the layout's views once, at construction, and keeps them in final fields. mapBindings
 * fills an array whose slot 0 is the root; the other slots follow the id-to-slot table. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flags and writes nothing
 * to the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.ott.R;

/**
 * Binding of activity_live_event: the player, the event's name, grade and start time, the reminder and favourite
 * boxes and the title of the related events that LiveEventActivity reads.
 */
public class ActivityLiveEventBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.ageTag, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.notify, 5);
        sViewsWithIds.put(R.id.favoriteCheckbox, 6);
        sViewsWithIds.put(R.id.recommendTitle, 7);
    }

    public final ElreFenView playerView;
    public final TextView nameText;
    public final TextView ageTag;
    public final TextView timeText;
    public final EasyCheckbox notify;
    public final EasyCheckbox favoriteCheckbox;
    public final TextView recommendTitle;

    public ActivityLiveEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ActivityLiveEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.playerView = (ElreFenView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.ageTag = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.notify = (EasyCheckbox) bindings[5];
        this.favoriteCheckbox = (EasyCheckbox) bindings[6];
        this.recommendTitle = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first binding pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is declined.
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

    /**
     * Set before the constructor body runs; invalidateAll at its end replaces it with 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
