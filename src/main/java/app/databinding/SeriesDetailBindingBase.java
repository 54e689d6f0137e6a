/*
 * Holds the seven views of the series detail layout as final fields: the large poster, the title,
 * series count and description texts, a Guideline, the top info ConstraintLayout and the
 * RecyclerView. The constructor stores them exactly as passed, so the subclass chooses which
 * mapped slot goes to each field. No variables or rebind logic live here; this class only gives
 * callers typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeriesDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView bigPoster;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seriesCount;

  @NonNull
  public final Guideline textEndLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topInfo;

  public SeriesDetailBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView bigPoster, @NonNull TextView description,
      @NonNull RecyclerView recyclerView, @NonNull TextView seriesCount,
      @NonNull Guideline textEndLine, @NonNull TextView title,
      @NonNull ConstraintLayout topInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPoster = bigPoster;
    this.description = description;
    this.recyclerView = recyclerView;
    this.seriesCount = seriesCount;
    this.textEndLine = textEndLine;
    this.title = title;
    this.topInfo = topInfo;
  }
}
