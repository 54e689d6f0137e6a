/*
 * Binds a video details record to its layout. setData stores the record in mVodDetails, marks it
 * dirty and requests a rebind. executeBindings then reads the record's content info, writes its
 * play-list and favorite flags into two compound buttons, and writes its description, online year
 * and name into three text views. Other views, such as the rating, like, dislike, download and
 * comment controls, are only located by id and receive no data here. Bit 1 means the record
 * changed and bit 2 a full invalidate; both lead to the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import com.zalsaro.home.R;

public class VodDetailsBindingImpl extends VodDetailsBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 6 to 19 are found by id. Slots 0 to 5 (the root plus the five views that receive
        // data) come from their binding tags, which the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rating_container, 6);
        viewsWithIds.put(R.id.rating_bar, 7);
        viewsWithIds.put(R.id.sybeMexParent, 8);
        viewsWithIds.put(R.id.sybeMex, 9);
        viewsWithIds.put(R.id.artist_recycler_view, 10);
        viewsWithIds.put(R.id.functionParent, 11);
        viewsWithIds.put(R.id.like, 12);
        viewsWithIds.put(R.id.likeCount, 13);
        viewsWithIds.put(R.id.dislike, 14);
        viewsWithIds.put(R.id.dislikeCount, 15);
        viewsWithIds.put(R.id.download, 16);
        viewsWithIds.put(R.id.comments_title, 17);
        viewsWithIds.put(R.id.avatar, 18);
        viewsWithIds.put(R.id.editComment, 19);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 2.
     */
    public long pendingFlags = -1L;

    public VodDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 20 slots: the root, five tagged views and fourteen id-mapped views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 20, includes, viewsWithIds));
    }

    public VodDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around. Each
        // index must match the slot its id or tag was given, and each cast must match the widget
        // type in the layout, or construction fails with a ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.CheckBox) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (com.zalsaro.common.views.RoundImageView) bindings[18],
                (android.widget.TextView) bindings[5],
                (android.widget.CheckBox) bindings[3],
                (android.widget.TextView) bindings[17],
                (com.tellato.elrefen.weight.EasyCheckbox) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[19],
                (android.widget.LinearLayout) bindings[11],
                (com.tellato.elrefen.weight.EasyCheckbox) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[2],
                (com.zalsaro.common.views.StarBar) bindings[7],
                (android.widget.LinearLayout) bindings[6],
                (com.zalsaro.common.views.MarqueeTextView) bindings[1],
                (android.widget.ImageView) bindings[9],
                (android.widget.FrameLayout) bindings[8]);
        this.checkBox.setTag(null);
        this.title.setTag(null);
        this.collectCheck.setTag(null);
        // The root is held only in this class, not the superclass. Its tag is cleared like the
        // others before setRootTag attaches this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vodDetails id is accepted, and it is routed to setData; any other id leaves
        // state untouched and returns false.
        if (BR.vodDetails == variableId) {
            setData((com.zalsaro.network.bean.VodDetailsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mVodDetails is written before bit 1 is raised and the rebind requested, so the scheduled
     * pass sees the new record. A null record is allowed and clears the bound views on the next
     * pass.
     */
    public void setData(@Nullable com.zalsaro.network.bean.VodDetailsData Data) {
        this.mVodDetails = Data;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.vodDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset in one locked step. A setData that arrives during the pass
        // sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String vodDetailsContentInfoOnlineyear = null;
        java.lang.String vodDetailsContentInfoName = null;
        com.zalsaro.network.bean.VodDetailsData vodDetails = this.mVodDetails;
        boolean vodDetailsContentInfoFavorites = false;
        boolean vodDetailsContentInfoIsPlayList = false;
        java.lang.String vodDetailsContentInfoDescription = null;
        com.zalsaro.network.bean.VodDetailsData.ContentInfo vodDetailsContentInfo = null;

        // Mask 0x3 matches either the record bit or the invalidate bit. Example: the constructor
        // leaves 2, setData adds 1 to give 3, and 3 & 3 is nonzero, so the values are read and
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each step checks for null, so a missing record or content info leaves the
                // strings null and both booleans false instead of throwing.
                if (vodDetails != null) {
                    // read vodDetails.contentInfo
                    vodDetailsContentInfo = vodDetails.getContentInfo();
                }

                if (vodDetailsContentInfo != null) {
                    // read vodDetails.contentInfo.onlineyear
                    vodDetailsContentInfoOnlineyear = vodDetailsContentInfo.getOnlineyear();
                    // read vodDetails.contentInfo.name
                    vodDetailsContentInfoName = vodDetailsContentInfo.getName();
                    // read vodDetails.contentInfo.isPlayList
                    vodDetailsContentInfoIsPlayList = vodDetailsContentInfo.isPlayList();
                    // read vodDetails.contentInfo.description
                    vodDetailsContentInfoDescription = vodDetailsContentInfo.getDescription();
                    // read vodDetails.contentInfo.isFavorites
                    vodDetailsContentInfoFavorites = vodDetailsContentInfo.isFavorites();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When data is missing, the text views receive null strings as they are, and the check
            // states fall back to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vodDetailsContentInfoIsPlayList);
            // The title view receives the description, while titleView below receives the name;
            // the two fields are different views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vodDetailsContentInfoDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectCheck, vodDetailsContentInfoFavorites);
            // countText is set first and then passed to checkTextEmpty with the same string, so
            // that call sees the text already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vodDetailsContentInfoOnlineyear);
            com.zalsaro.common.expand.DataBindingEx.checkTextEmpty(this.countText, vodDetailsContentInfoOnlineyear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vodDetailsContentInfoName);
        }
    }

}
