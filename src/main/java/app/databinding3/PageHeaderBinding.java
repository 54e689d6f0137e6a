/*
 * Exposes the page header layout's twelve views as final fields, so code can drive the header
 * directly without looking views up. The constructor passes the root and field count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageHeaderBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout actionLayout;

  public final LinearLayout extraLayout;

  public final TextView timeView;

  public final TextView countView;

  public final TextView tagView;

  public final RecyclerView listRecyclerView;

  public final RelativeLayout headerLayout;

  public final Toolbar toolbar;

  public final TextView moreView;

  /**
   * Six parameters are TextViews and two are LinearLayouts. A caller that swaps two of the same
   * type still compiles but wires the wrong view to a field, so argument order must follow this
   * parameter list exactly.
   */
  public PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView titleView, TextView subtitleView,
      LinearLayout actionLayout, LinearLayout extraLayout, TextView timeView, TextView countView,
      TextView tagView, RecyclerView listRecyclerView, RelativeLayout headerLayout, Toolbar toolbar,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionLayout = actionLayout;
    this.extraLayout = extraLayout;
    this.timeView = timeView;
    this.countView = countView;
    this.tagView = tagView;
    this.listRecyclerView = listRecyclerView;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.moreView = moreView;
  }
}
