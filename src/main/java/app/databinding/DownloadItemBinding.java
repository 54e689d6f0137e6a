/*
 * Holds final references to the twelve views of a download list item, including a selection
 * checkbox, poster parts, a progress bar and status texts. A subclass maps the views and passes
 * them through the constructor, which stores each in the matching field; nothing else runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DownloadItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final CardView coverContainer;

  public final TextView detailText;

  public final TextView downloadState;

  public final TextView episodeCount;

  public final ConstraintLayout postParent;

  public final TextView percent;

  public final FrameLayout posterContainer;

  public final RoundedImageView poster;

  public final ImageView posterCover;

  public final ProgressBar progressBar;

  public final TextView title;

  /**
   * A subclass must pass arguments in exactly this parameter order, since each is assigned to the
   * field of the same name. Several TextView parameters share a type, so a swap would still
   * compile.
   */
  public DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CardView coverContainer, TextView detailText, TextView downloadState,
      TextView episodeCount, ConstraintLayout postParent, TextView percent,
      FrameLayout posterContainer, RoundedImageView poster, ImageView posterCover,
      ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coverContainer = coverContainer;
    this.detailText = detailText;
    this.downloadState = downloadState;
    this.episodeCount = episodeCount;
    this.postParent = postParent;
    this.percent = percent;
    this.posterContainer = posterContainer;
    this.poster = poster;
    this.posterCover = posterCover;
    this.progressBar = progressBar;
    this.title = title;
  }
}
