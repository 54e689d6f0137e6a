/*
 * Holds final references to the nineteen views of a video details screen, among them a poster,
 * title and rating views, two CheckBoxes, two EasyCheckboxes and an episode RecyclerView, plus one
 * mutable VodDetailsData field. A subclass supplies the views through the constructor, which
 * stores each in the field of the same name. No setter for the data field is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class VodDetailsBinding2 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final RecyclerView episodeList;

  public final RoundImageView poster;

  public final TextView title;

  public final CheckBox collectCheck;

  public final TextView ratingText;

  public final EasyCheckbox collectBox;

  public final TextView yearText;

  public final TextView descText;

  public final TextView subtitle;

  public final LinearLayout ratingContainer;

  public final EasyCheckbox playCheck;

  public final TextView timeText;

  public final TextView countText;

  public final StarBar ratingBar;

  public final LinearLayout ratingLayout;

  public final MarqueeTextView titleView;

  public final ImageView image;

  public final FrameLayout container;

  /**
   * Not final and not set in the constructor, so it is null until something assigns it directly.
   */
  public VodDetailsData mVodDetails;

  /**
   * Nineteen views follow the three superclass arguments, and a subclass must pass them in exactly
   * this order. Two CheckBoxes, two EasyCheckboxes and seven TextViews share types, so a swap
   * would compile without error.
   */
  public VodDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RecyclerView episodeList, RoundImageView poster, TextView title,
      CheckBox collectCheck, TextView ratingText, EasyCheckbox collectBox, TextView yearText,
      TextView descText, TextView subtitle, LinearLayout ratingContainer, EasyCheckbox playCheck,
      TextView timeText, TextView countText, StarBar ratingBar, LinearLayout ratingLayout,
      MarqueeTextView titleView, ImageView image, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.episodeList = episodeList;
    this.poster = poster;
    this.title = title;
    this.collectCheck = collectCheck;
    this.ratingText = ratingText;
    this.collectBox = collectBox;
    this.yearText = yearText;
    this.descText = descText;
    this.subtitle = subtitle;
    this.ratingContainer = ratingContainer;
    this.playCheck = playCheck;
    this.timeText = timeText;
    this.countText = countText;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.titleView = titleView;
    this.image = image;
    this.container = container;
  }
}
