/*
 * Wires the cast tablet player layout to AbstractCastTabletPlayerBinding. A static table maps view
 * ids and one included playlist layout to slots of a 21-entry array, mapBindings fills that array
 * from the inflated tree, and the constructor casts each slot into the base fields. The playlist
 * binding is registered as contained, and invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner all pass through to it. mDirtyFlags, guarded by synchronizing on this, is the
 * only local state. No values are written into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.R;

public class CastTabletPlayerBinding extends AbstractCastTabletPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before the
     * instance is returned. executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final NestedScrollView rootScrollView;

    static {
        // Sized 21 to match the slot count given to mapBindings. Slot 0 is the NestedScrollView
        // root and slot 1 the ConstraintLayout holding the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);

        // The include inside the slot 1 view is stored in slot 2 as its own binding, which the
        // constructor casts to PlaylistBaseBinding. The three arrays are parallel, with one entry
        // per include.
        sIncludes.setIncludes(1
                , new String[] {"cast_tablet_dialog_media_list"}
                , new int[] {2}
                , new int[] {R.layout.cast_tablet_dialog_media_list});
        // Each entry sends the view with that id to a slot. For example, R.id.close lands in slot
        // 3 and becomes closeButton. Slots must be unique and below 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.leftContainer, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.poster, 6);
        sViewsWithIds.put(R.id.connect, 7);
        sViewsWithIds.put(R.id.mediaList, 8);
        sViewsWithIds.put(R.id.volume, 9);
        sViewsWithIds.put(R.id.setting, 10);
        sViewsWithIds.put(R.id.timeLayout, 11);
        sViewsWithIds.put(R.id.positionTime, 12);
        sViewsWithIds.put(R.id.durationTime, 13);
        sViewsWithIds.put(R.id.vodSeekBar, 14);
        sViewsWithIds.put(R.id.timeShiftSeekBar, 15);
        sViewsWithIds.put(R.id.seekbarBottom, 16);
        sViewsWithIds.put(R.id.playPrevious, 17);
        sViewsWithIds.put(R.id.playState, 18);
        sViewsWithIds.put(R.id.playNext, 19);
        sViewsWithIds.put(R.id.stopPlay, 20);
    }

    public CastTabletPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 21-entry array that the next constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CastTabletPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared: the playlist binding as field 0, matching
        // onFieldChange. Arguments follow the base parameter order, not slot order: 3 becomes
        // closeButton, 7 connectButton, 13 durationText, and so on.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (TextView) bindings[12]
                , (RoundedImageView) bindings[6]
                , (PlaylistBaseBinding) bindings[2]
                , (Barrier) bindings[16]
                , (ImageView) bindings[10]
                , (AppCompatTextView) bindings[20]
                , (FrameLayout) bindings[11]
                , (SeekBar) bindings[15]
                , (TextView) bindings[5]
                , (SeekBar) bindings[14]
                , (ImageView) bindings[9]
                );
        // Clearing the tags on both containers and then calling setRootTag associates this binding
        // with the root view.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the playlist binding as contained. This must run after the base constructor
        // has assigned mediaListBinding.
        setContainedBinding(this.mediaListBinding);
        setRootTag(root);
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

    /**
     * Flags are cleared under the lock before the nested binding runs. A change reported meanwhile
     * sets a fresh bit that survives.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediaListBinding);
    }
    /**
     * True while this binding's flags are non-zero or the playlist binding has its own pending
     * work. The nested check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to 2, invalidates the playlist binding too, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        mediaListBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the playlist binding, is handled. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContainedChange((PlaylistBaseBinding) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included media list binding changes.
    public final boolean onContainedChange(PlaylistBaseBinding mediaListBinding, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. Any other field id returns false and leaves
        // mDirtyFlags unchanged.
        if (fieldId == com.zalsaro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The playlist binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaListBinding.setLifecycleOwner(lifecycleOwner);
    }
}
