/*
 * Holds the views of a playlist screen: a title, a playing position text, a top button group with
 * cancelDelete and enterDelete controls, the RecyclerView, and a bottom menu with the tvAll and
 * tvDelete texts. A subclass assigns them once in its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaylistBaseBinding extends ViewDataBinding
{

    /**
     * A LinearLayout that contains tvAll and tvDelete in the layout.
     */
    public final LinearLayout bottomMenu;
    public final TextView cancelDelete;
    public final ImageView enterDelete;
    public final TextView playingPosition;
    public final RecyclerView recyclerView;
    public final TextView title;
    /**
     * A LinearLayout that groups cancelDelete and enterDelete.
     */
    public final LinearLayout topButtonGroup;
    public final TextView tvAll;
    public final TextView tvDelete;

    /**
     * Nine view arguments in alphabetical field order. enterDelete is the only ImageView and
     * recyclerView the only RecyclerView among them.
     */
    public PlaylistBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomMenu, TextView cancelDelete, ImageView enterDelete, TextView playingPosition, RecyclerView recyclerView, TextView title, LinearLayout topButtonGroup, TextView tvAll, TextView tvDelete)
    {
        super(bindingComponent, root, localFieldCount);
        this.bottomMenu = bottomMenu;
        this.cancelDelete = cancelDelete;
        this.enterDelete = enterDelete;
        this.playingPosition = playingPosition;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topButtonGroup = topButtonGroup;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }
}
