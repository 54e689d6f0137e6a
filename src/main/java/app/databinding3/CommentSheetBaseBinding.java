/*
 * Holds references to the views of a comment sheet: a close image, comment text and count labels,
 * a card container, a divider-like view and a list. It carries no data variables. A subclass
 * locates the views and passes them in once through the constructor, and the final fields keep
 * those references for the binding's lifetime.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentSheetBaseBinding extends ViewDataBinding {



    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final CardView content;

    @NonNull
    public final View line;

    /**
     * Nullable, so the list may be missing from the inflated layout and must be checked before an
     * adapter is attached.
     */
    @Nullable
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the views in this parameter order; content and commentContent differ in
     * type, but the two TextViews can be swapped without a compile error.
     */
    public CommentSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, TextView commentContent, TextView commentCount, CardView content,
        View line, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.commentContent = commentContent;
        this.commentCount = commentCount;
        this.content = content;
        this.line = line;
        this.recyclerView = recyclerView;
    }




}
