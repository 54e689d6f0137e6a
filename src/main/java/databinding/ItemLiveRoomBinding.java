/*
 * Finds the live card's avatar, animated image, info and title views by id and hands them to
 * LiveCardBinding's constructor. setLive stores a room and schedules a rebind. executeBindings
 * then writes that room's description, nick name and avatar into the card, or passes null to all
 * three when the room is null. The flags only record that a rebind is pending: any pass rewrites
 * all three views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.LiveCardBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for LiveCardBinding: its views found by id,
 * filled from the live room that setLive hands in.
 */
public class ItemLiveRoomBinding extends LiveCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1..4 line up with the casts in the second constructor.
        sViewsWithIds.put(com.zalsaro.ott.R.id.avatar, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.gif_view, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.info_view, 3);
        sViewsWithIds.put(com.zalsaro.ott.R.id.title_view, 4);
    }

    public ItemLiveRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ItemLiveRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.zalsaro.common.views.GifView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void setLive(@Nullable com.zalsaro.network.bean.LiveRoomData.Live live) {
        // Stored before the flag is set, so the pass that requestRebind leads to reads this room.
        this.mLive = live;
        synchronized(this) {
            // Bit 0x2 joins any pending 0x1 from invalidateAll, e.g. flags are 0x3 after setLive
            // on a fresh binding; either bit is enough to rebind.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        // Read after the flags are cleared, so a setLive arriving later sets a flag again and gets
        // its own pass.
        com.zalsaro.network.bean.LiveRoomData.Live live = mLive;
        // the room's description is the card title, the host's nick name its info line
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, live == null ? null : live.getDescription());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(infoView, live == null ? null : live.getNickName());
        com.zalsaro.common.expand.DataBindingEx.bindImgUrl(avatar, live == null ? null : live.getAvatar(), null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
