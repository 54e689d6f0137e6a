/*
 * Abstract binding that holds two titled RecyclerViews, a plain View and a tips text.
 * PackageListBinding fills it from the slots that mapBindings produced.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePackageListBinding extends ViewDataBinding {

  public final TextView additionalTitle;

  public final RecyclerView additionalRecyclerView;

  public final TextView basePackageTitle;

  public final RecyclerView baseRecyclerView;

  public final View baseView;

  public final TextView tips;

  /**
   * The parameters list the additional RecyclerView before its title, which is not the field
   * order, so callers must pass their arguments in exactly this order.
   */
  public BasePackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalRecyclerView, TextView additionalTitle, TextView basePackageTitle,
      RecyclerView baseRecyclerView, View baseView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTitle = additionalTitle;
    this.additionalRecyclerView = additionalRecyclerView;
    this.basePackageTitle = basePackageTitle;
    this.baseRecyclerView = baseRecyclerView;
    this.baseView = baseView;
    this.tips = tips;
  }
}
