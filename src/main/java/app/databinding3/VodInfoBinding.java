/*
 * Exposes the content info panel's views as final fields and holds the ContentInfo being
 * displayed. Most fields are layout structure, such as guidelines, parent and containers, tag
 * labels and lists, which code fills directly. The name, description and favorite box are filled
 * from mContentInfo on each binding pass. setContentInfo is abstract, and VodInfoBindingImpl
 * implements it by storing the value, marking it dirty and scheduling a pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class VodInfoBinding extends ViewDataBinding {

  public final TextView ageTag;

  public final RecyclerView artistRecyclerView;

  public final TextView descriptionView;

  public final Group briefGroup;

  public final TextView briefTitleView;

  public final RecyclerView categoryRecyclerView;

  public final CheckBox favoriteCheckBox;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final ConstraintLayout infoParent;

  public final StarBar ratingBar;

  public final LinearLayout ratingContainer;

  public final TextView seriesTag;

  public final TextView startsTitleView;

  public final LinearLayout titleLayout;

  public final MarqueeTextView nameView;

  public final LinearLayout videoTag;

  public final TextView yearView;

  /**
   * Read during the binding pass. A null value is allowed and yields null text and an unchecked
   * box.
   */
  public VodDetailsData.ContentInfo mContentInfo;

  public VodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTag, RecyclerView artistRecyclerView, TextView descriptionView, Group briefGroup,
      TextView briefTitleView, RecyclerView categoryRecyclerView, CheckBox favoriteCheckBox,
      Guideline leftGuideline, Guideline rightGuideline, ConstraintLayout infoParent,
      StarBar ratingBar, LinearLayout ratingContainer, TextView seriesTag, TextView startsTitleView,
      LinearLayout titleLayout, MarqueeTextView nameView, LinearLayout videoTag,
      TextView yearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTag = ageTag;
    this.artistRecyclerView = artistRecyclerView;
    this.descriptionView = descriptionView;
    this.briefGroup = briefGroup;
    this.briefTitleView = briefTitleView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.infoParent = infoParent;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.seriesTag = seriesTag;
    this.startsTitleView = startsTitleView;
    this.titleLayout = titleLayout;
    this.nameView = nameView;
    this.videoTag = videoTag;
    this.yearView = yearView;
  }

  /**
   * Accepts null. Use this setter rather than writing mContentInfo directly, because only the
   * setter flags the change for the next pass.
   */
  public abstract void setContentInfo(VodDetailsData.ContentInfo contentInfo);
}
