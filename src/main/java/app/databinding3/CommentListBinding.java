/*
 * Holds direct references to the comment list layout's text view, icon and RecyclerView, each
 * passed in once through the constructor and never reassigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBinding extends ViewDataBinding {

  public final TextView editComment;

  public final ImageView icon;

  public final RecyclerView recyclerView;

  public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editComment, ImageView icon, RecyclerView recyclerView) {
    // The root view and local field count go to ViewDataBinding first, and only then are the view
    // fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editComment = editComment;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }
}
