/*
 * Binds the profile menu layout, whose root is a nested scroll view. It maps twenty-three
 * id-tagged views into the base fields and keeps the scroll view root itself. There are no
 * variables, includes or observed fields, so the binding lifecycle only sets and clears a single
 * dirty bit and never writes to any view.
 */
package tablet.mine.binding;

import com.zalsaro.tablet_mine.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ProfileMenuBinding extends ProfileMenuBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only resolves plain ids.
        sIncludes = null;
        // Ids take slots 1 to 23 in the order listed; slot 0 is the scroll view root, which is why
        // mapBindings below uses 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_portrait, 1);
        sViewsWithIds.put(R.id.person_info_parent, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.dynamic_info, 4);
        sViewsWithIds.put(R.id.follower_count, 5);
        sViewsWithIds.put(R.id.fans_count, 6);
        sViewsWithIds.put(R.id.multiProfile, 7);
        sViewsWithIds.put(R.id.tv_follower, 8);
        sViewsWithIds.put(R.id.history, 9);
        sViewsWithIds.put(R.id.collect, 10);
        sViewsWithIds.put(R.id.comment, 11);
        sViewsWithIds.put(R.id.playList, 12);
        sViewsWithIds.put(R.id.liveRecord, 13);
        sViewsWithIds.put(R.id.subscription, 14);
        sViewsWithIds.put(R.id.purchase_history, 15);
        sViewsWithIds.put(R.id.redemption_code, 16);
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.setting, 18);
        sViewsWithIds.put(R.id.accountAndSecurity, 19);
        sViewsWithIds.put(R.id.notification, 20);
        sViewsWithIds.put(R.id.terms_of_service, 21);
        sViewsWithIds.put(R.id.privacy_policy, 22);
        sViewsWithIds.put(R.id.about_us, 23);
    }

    // views
    public final androidx.core.widget.NestedScrollView scrollview;

    /**
     * Starts at -1 (all dirty) until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ProfileMenuBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ProfileMenuBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // slot 1 (head_portrait) becomes headPortrait and slot 3 (username) becomes usernameView.
        // Adding or moving a view means changing the id table, the slot count and this list
        // together.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[23],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[17],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[20],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3]);
        // Clearing the tag and then calling setRootTag leaves the root tagged with this binding.
        this.scrollview = (NestedScrollView) bindings[0];
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is bound selectively.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set, and nothing is stored.
        Boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag and touches no view, so after this hasPendingBindings returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
