/*
 * Holds direct references to the three views of the comment screen layout: a text view, the
 * relative layout around it and a recycler view. Subclasses pass the views in already cast, and
 * the base class keeps the root view and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentBinding extends ViewDataBinding {

  public final TextView commentEdit;

  public final RelativeLayout commentEditParent;

  public final RecyclerView commentRecycler;

  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentEdit, RelativeLayout commentEditParent, RecyclerView commentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.commentEditParent = commentEditParent;
    this.commentRecycler = commentRecycler;
  }
}
