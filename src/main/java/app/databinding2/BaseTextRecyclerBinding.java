/*
 * Abstract binding with four text views, a RecyclerView and an included toolbar's binding, each
 * stored in a public final field by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class BaseTextRecyclerBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView fourthText;

  public final RecyclerView recyclerView;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Holds the included layout's binding rather than a view, so the toolbar's views are reached
   * through this object.
   */
  public final CommonToolbarNormalBinding toolbarBinding;

  /**
   * The parameters put the RecyclerView between the second and third text views.
   */
  public BaseTextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, RecyclerView recyclerView, TextView thirdText,
      TextView fourthText, CommonToolbarNormalBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.toolbarBinding = toolbarBinding;
  }
}
