/*
 * Base holding typed references to a cover image, a RecyclerView and a title text; subclasses
 * resolve the views and pass them in the constructor order cover, list, title.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull

  public final ImageView cover;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final TextView title;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields;
   * CloseListBinding passes 0.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
