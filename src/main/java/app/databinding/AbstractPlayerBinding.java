/*
 * Holds final, non-null references to the views of one layout, among them an ElreFenView, a
 * RecyclerView, a NestedScrollView, two EasyCheckbox views and several text views, so code that
 * inflates the layout reaches them without lookups. It declares no binding variables, and the
 * rebinding methods that ViewDataBinding leaves abstract are for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.tellato.elrefen.weight.EasyCheckbox;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout actionBar;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ElreFenView playerView;
  @NonNull
  public final NestedScrollView scrollContainer;
  @NonNull
  public final EasyCheckbox selectAllCheckbox;
  @NonNull
  public final EasyCheckbox selectCheckbox;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;

  /**
   * The parameters arrive in a different order from the field declarations and are assigned by
   * name, so a subclass passing views by position must follow this parameter list, not the field
   * order. The first three arguments go unchanged to ViewDataBinding.
   */
  public AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull EasyCheckbox selectAllCheckbox,
      @NonNull TextView subtitleText, @NonNull NestedScrollView scrollContainer,
      @NonNull EasyCheckbox selectCheckbox, @NonNull ElreFenView playerView,
      @NonNull TextView countText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout actionBar, @NonNull TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.countText = countText;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.playerView = playerView;
    this.scrollContainer = scrollContainer;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectCheckbox = selectCheckbox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
