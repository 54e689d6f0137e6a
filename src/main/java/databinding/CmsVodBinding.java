/*
 * Abstract holder of the player test screen's views. A subclass constructor passes each view in,
 * and each stays in a final field; no id lookup or rebinding is done here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

/**
 * Holds the player test screen's views: the player, the device info, the video and ad choices and
 * the refresh button.
 */
public abstract class CmsVodBinding extends ViewDataBinding {

  public final RadioGroup adGroup;

  public final RadioButton adSupportButton;

  public final TextView deviceInfoText;

  public final RadioButton noPreviewButton;

  public final ElreFenView playerView;

  public final Button refreshButton;

  public final RadioGroup videoGroup;

  /**
   * Takes the views in alphabetical order of their field names after the three base arguments, and
   * hands _localFieldCount to ViewDataBinding as the number of observed fields.
   */
  public CmsVodBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup adGroup,
      RadioButton adSupportButton, TextView deviceInfoText, RadioButton noPreviewButton,
      ElreFenView playerView, Button refreshButton, RadioGroup videoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adGroup = adGroup;
    this.adSupportButton = adSupportButton;
    this.deviceInfoText = deviceInfoText;
    this.noPreviewButton = noPreviewButton;
    this.playerView = playerView;
    this.refreshButton = refreshButton;
    this.videoGroup = videoGroup;
  }
}
