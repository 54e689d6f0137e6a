/*
 * Binds the tab_inbox_screen_view layout to its RelativeLayout root and eight child views: a
 * LinearLayout, a plain View, a ViewFlipper, a RecyclerView, a NestedScrollView, a ProgressBar, an
 * ImageView and a TextView. Both inflate overloads end in bind, which resolves the eight ids in
 * declaration order. It throws NullPointerException naming the first one absent, so a returned
 * instance holds only non-null views.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class TabInboxScreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerShort;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View disableScroll;

  @NonNull
  public final ViewFlipper flipperInbox;

  @NonNull
  public final RecyclerView listInbox;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView sort;

  /**
   * Private; only bind calls it, after every lookup has succeeded, passing arguments in field
   * order.
   */
  private TabInboxScreenViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerShort, @NonNull View disableScroll,
      @NonNull ViewFlipper flipperInbox, @NonNull RecyclerView listInbox,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull ImageView refresh, @NonNull TextView sort) {
    this.rootView = rootView;
    this.containerShort = containerShort;
    this.disableScroll = disableScroll;
    this.flipperInbox = flipperInbox;
    this.listInbox = listInbox;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.sort = sort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInboxScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInboxScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.tab_inbox_screen_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInboxScreenViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up, and a null result breaks here with id unchanged. For
    // example, if list_inbox is missing, container_short, disable_scroll and flipper_inbox have
    // already passed and the message names list_inbox.
    missingId: {
      id = R.id.container_short;
      LinearLayout containerShort = ViewBindings.findChildViewById(rootView, id);
      if (containerShort == null) {
        break missingId;
      }

      id = R.id.disable_scroll;
      // A child with this id of any View subclass is accepted, since the variable type is View.
      View disableScroll = ViewBindings.findChildViewById(rootView, id);
      if (disableScroll == null) {
        break missingId;
      }

      id = R.id.flipper_inbox;
      ViewFlipper flipperInbox = ViewBindings.findChildViewById(rootView, id);
      if (flipperInbox == null) {
        break missingId;
      }

      id = R.id.list_inbox;
      RecyclerView listInbox = ViewBindings.findChildViewById(rootView, id);
      if (listInbox == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // progress_bar is also looked up by SystemInfoScreenBinding. R.id constants are shared
      // across layouts, and each binding searches only under its own root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new TabInboxScreenViewBinding((RelativeLayout) rootView, containerShort, disableScroll,
          flipperInbox, listInbox, nestedScroll, progressBar, refresh, sort);
    }
    // Resolves the int id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
