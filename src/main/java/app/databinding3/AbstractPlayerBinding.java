/*
 * Holds the views of a player screen as final fields: the player view, title, age tag and
 * description texts, collect and notify checkboxes, a recommendation title and a fragment
 * container. A subclass locates each view in the inflated layout and hands it to the constructor.
 * The constructor passes the binding arguments up to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.tellato.elrefen.weight.EasyCheckbox;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
  public final TextView ageTag;

  public final EasyCheckbox collectView;

  public final TextView description;

  public final FragmentContainerView fragmentContainerView;

  public final EasyCheckbox notifyView;

  public final ElreFenView playerView;

  public final TextView recommendTitle;

  public final TextView title;

  /**
   * Four parameters are TextViews and two are EasyCheckboxes, so a wrong argument order would
   * compile. It would then bind the wrong view to a field with no error.
   */
  public AbstractPlayerBinding(Object bindingcomponent, View rootView, int localFieldCount, TextView ageTag,
      EasyCheckbox collectView, TextView description, FragmentContainerView fragmentContainerView,
      EasyCheckbox notifyView, ElreFenView playerView, TextView recommendTitle, TextView title) {
    super(bindingcomponent, rootView, localFieldCount);
    this.ageTag = ageTag;
    this.collectView = collectView;
    this.description = description;
    this.fragmentContainerView = fragmentContainerView;
    this.notifyView = notifyView;
    this.playerView = playerView;
    this.recommendTitle = recommendTitle;
    this.title = title;
  }
}
