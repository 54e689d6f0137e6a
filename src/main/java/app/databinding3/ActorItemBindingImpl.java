/*
 * Binds an actor into a list item using two dirty bits: setActor stores the actor and sets 0x1,
 * and invalidateAll, which the constructor calls, sets 0x2. executeBindings later takes the bits
 * under the instance lock, writes the actor's relation name into the name view for either bit, and
 * hands the poster a placeholder image only for 0x2.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.ott.R;

import com.zalsaro.common.BR;
import com.zalsaro.common.expand.DataBindingEx;
import androidx.appcompat.content.res.AppCompatResources;

public class ActorItemBindingImpl extends ActorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the type view is found by id, into slot 3; slot 0 is the root and slots 1 and 2 are
        // the poster and name views, which mapBindings locates through their binding tags.
        sViewsWithIds.put(R.id.type, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Raw Bindings
    public ActorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The tags used to locate these views are cleared once they are mapped; typeView is
        // skipped because it was found by id.
        this.poster.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets both the
        // name and the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actor == variableId) {
            setActor((com.zalsaro.network.bean.VodDetailsData.ContentInfo.Actor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActor(@Nullable VodDetailsData.ContentInfo.Actor actor) {
        this.actor = actor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setActor that runs during the
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actorInfoRelationName = null;
        com.zalsaro.network.bean.VodDetailsData.ContentInfo.ArtistInfo actorInfo = this.actor;

        // Mask 0x3 means either a new actor or a full refresh needs the name; a null actor leaves
        // the name null, so the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (actorInfo != null) {
                    // read actorInfo.relationName
                    actorInfoRelationName = actorInfo.getRelationName();
                }
        }
        // Example: after only setActor the flags are 0x1, and 0x1 & 0x2 is 0, so the poster is
        // left alone; only the full-refresh bit passes a null URL with the placeholder drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingEx.bindImgUrl(this.poster, null,     AppCompatResources.getDrawable(this.poster.getContext(), (com.zalsaro.ott.R.drawable.placeholder_448x448)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, actorInfoRelationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
