/*
 * Abstract base for an episode row binding. It keeps a checkbox, an episode text and a rounded
 * poster image, plus the SearchResultData SearchInfo value that a subclass stores in setSearchInfo
 * before binding it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class EpisodeItemBinding3 extends ViewDataBinding {
  public final CheckBox checkbox;

  public final TextView episode;

  /**
   * Public and non-final; the subclass writes it in setSearchInfo and reads it once per rebind.
   */
  public SearchResultData.Content.SearchInfo mSearchInfo;

  public final RoundedImageView poster;

  public EpisodeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView episode, RoundedImageView poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.episode = episode;
    this.poster = poster;
  }

  public abstract void setSearchInfo(SearchResultData.Content.SearchInfo searchInfo);
}
