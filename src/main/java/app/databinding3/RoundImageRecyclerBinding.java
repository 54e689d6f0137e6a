/*
 * Abstract binding exposing three views of one layout: a RoundImageView, a text view and a
 * RecyclerView. The subclass constructor supplies each one already looked up and also passes the
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.RoundImageView;

public abstract class RoundImageRecyclerBinding extends ViewDataBinding {

  public final RoundImageView avatar;

  public final TextView editComment;

  public final RecyclerView recyclerView;

  public RoundImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TextView editComment, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editComment = editComment;
    this.recyclerView = recyclerView;
  }
}
