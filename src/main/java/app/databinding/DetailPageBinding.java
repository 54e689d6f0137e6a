/*
 * Holds twelve views of a detail page that have already been located. These are header views
 * (avatar, name, description, count, follow button), a sort button, a loading container, two
 * recycler views and their surrounding layouts. It declares no bound variables; a subclass finds
 * the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailPageBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView countView;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final AppCompatTextView followButton;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final AppCompatTextView sortButton;
    @NonNull
    public final TextView titleView;
    /**
     * The same RecyclerView type as recyclerView2, written with its full package name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecyclerView;

    /**
     * The argument order does not follow the field order: the title comes first and the name last,
     * so callers must pass views in this parameter order. Swapping two views of the same type,
     * such as the two RecyclerViews or the two AppCompatTextViews, would still compile but would
     * store the wrong view in each field.
     */
    public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , androidx.recyclerview.widget.RecyclerView commentRecyclerView
        , AppCompatTextView sortButton
        , FrameLayout loadingContainer
        , TextView countView
        , RecyclerView recyclerView2
        , AppCompatTextView followButton
        , ImageView avatar
        , LinearLayout infoContainer
        , ConstraintLayout rootLayout
        , TextView descriptionView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.countView = countView;
        this.loadingContainer = loadingContainer;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.recyclerView2 = recyclerView2;
        this.descriptionView = descriptionView;
        this.followButton = followButton;
        this.infoContainer = infoContainer;
        this.sortButton = sortButton;
        this.titleView = titleView;
        this.commentRecyclerView = commentRecyclerView;
    }

}
