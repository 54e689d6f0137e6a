/*
 * Exposes the avatar, name and office views of a user row as final fields. A subclass supplies
 * them after finding them in its inflated layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractUserItemBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final TextView name;

  public final TextView office;

  /**
   * The name and office parameters are both TextViews, so their order matters even though the
   * compiler cannot catch a swap.
   */
  public AbstractUserItemBinding(Object bindingcomponent, View rootView, int localFieldCount, RoundedImageView avatar,
      TextView name, TextView office) {
    super(bindingcomponent, rootView, localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.office = office;
  }
}
