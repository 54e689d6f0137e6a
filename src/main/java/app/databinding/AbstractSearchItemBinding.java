/*
 * Holds the eight views of one search result row, among them avatar and poster RoundedImageViews,
 * a GifView and several TextViews, plus a nullable searchInfo variable whose data fills them.
 * Subclasses supply setSearchInfo and the code that copies searchInfo values into the views;
 * SearchItemBinding is one such subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class AbstractSearchItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final TextView duration;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final ImageView playImage;
  @NonNull
  public final TextView playCount;
  @NonNull
  public final GifView playingImage;
  @NonNull
  public final RoundedImageView poster;
  @NonNull
  public final TextView title;
  // variables
  @Nullable
  public SearchResultData.Content.SearchInfo searchInfo;

  /**
   * Only views are taken here, so searchInfo stays null until setSearchInfo is called.
   */
  public AbstractSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RoundedImageView avatar, @NonNull TextView duration, @NonNull TextView nickName,
      @NonNull ImageView playImage, @NonNull TextView playCount, @NonNull GifView playingImage,
      @NonNull RoundedImageView poster, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.duration = duration;
    this.nickName = nickName;
    this.playImage = playImage;
    this.playCount = playCount;
    this.playingImage = playingImage;
    this.poster = poster;
    this.title = title;
  }

  /**
   * SearchItemBinding's version stores the value in searchInfo, marks it dirty and schedules a
   * rebind; null is allowed.
   */
  public abstract void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo SearchInfo);
}
