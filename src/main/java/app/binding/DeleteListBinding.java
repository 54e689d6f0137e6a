/*
 * Declares typed fields for a list layout with a title, playing-position text, a RecyclerView, a
 * top button group with cancel and enter-delete controls, a close image, and a bottom menu holding
 * all and delete texts. The implementing subclass supplies each view from its mapped array in the
 * constructor. The fields are final, so they stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeleteListBinding extends ViewDataBinding {

    public final LinearLayout bottomMenu;
    public final TextView cancelDelete;
    public final ImageView close;
    public final ImageView enterDelete;
    public final TextView playingPosition;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final LinearLayout topButtonGroup;
    public final TextView tvAll;
    public final TextView tvDelete;

    public DeleteListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomMenu, TextView cancelDelete, ImageView close, ImageView enterDelete, TextView playingPosition, RecyclerView recyclerView, TextView title, LinearLayout topButtonGroup, TextView tvAll, TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.bottomMenu = bottomMenu;
        this.cancelDelete = cancelDelete;
        this.close = close;
        this.enterDelete = enterDelete;
        this.playingPosition = playingPosition;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topButtonGroup = topButtonGroup;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }
}
