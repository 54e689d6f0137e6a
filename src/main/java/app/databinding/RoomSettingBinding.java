/*
 * Locates the room-setting views and passes them to its base class by slot index; their ids name a
 * title, member and chat lists, a comment editor, and a settings panel with room name, closeRoom
 * and cancel views. It binds no data. Its only state is one dirty bit, which invalidateAll sets in
 * the constructor and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class RoomSettingBinding extends DetailPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 12; slot 0, the root, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final ConstraintLayout rootLayout2;

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.roomSetting, 2);
        sViewsWithIds.put(R.id.memberList, 3);
        sViewsWithIds.put(R.id.chatList, 4);
        sViewsWithIds.put(R.id.commentGroup, 5);
        sViewsWithIds.put(R.id.editComment, 6);
        sViewsWithIds.put(R.id.settingParent, 7);
        sViewsWithIds.put(R.id.settingTitle, 8);
        sViewsWithIds.put(R.id.settingName, 9);
        sViewsWithIds.put(R.id.roomName, 10);
        sViewsWithIds.put(R.id.closeRoom, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }

    public RoomSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RoomSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // slot 12 (cancel) comes first. Several arguments share a type, so a misplaced index would
        // still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the one view in slot 0 outside sViewsWithIds; its tag is cleared once it is
        // captured.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so hasPendingBindings stays true only
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
