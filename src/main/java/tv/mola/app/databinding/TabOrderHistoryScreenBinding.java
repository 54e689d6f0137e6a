/*
 * Wraps the tab_order_history_screen layout, a ConstraintLayout root holding a RecyclerView list,
 * two LinearLayout empty-state containers and two TextViews. inflate loads the layout without
 * attaching it and then calls bind. bind checks the five child ids in declaration order and either
 * builds the binding or throws a NullPointerException naming the first id that could not be found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * The constructor is private, so instances come only through inflate or bind, and every field is
 * non-null once an object is returned.
 */
public final class TabOrderHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyOrderHistory;

  @NonNull
  public final LinearLayout layoutEmptyWaitingHistory;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final TextView subscribeNowPayment;

  @NonNull
  public final TextView subscribeNowWaiting;

  private TabOrderHistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmptyOrderHistory,
      @NonNull LinearLayout layoutEmptyWaitingHistory, @NonNull RecyclerView orderHistoryList,
      @NonNull TextView subscribeNowPayment, @NonNull TextView subscribeNowWaiting) {
    this.rootView = rootView;
    this.layoutEmptyOrderHistory = layoutEmptyOrderHistory;
    this.layoutEmptyWaitingHistory = layoutEmptyWaitingHistory;
    this.orderHistoryList = orderHistoryList;
    this.subscribeNowPayment = subscribeNowPayment;
    this.subscribeNowWaiting = subscribeNowWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabOrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_order_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOrderHistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs. Any null lookup breaks out to the throw
    // below, while reaching the return means all five views exist.
    missingId: {
      id = R.id.layout_empty_order_history;
      LinearLayout layoutEmptyOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyOrderHistory == null) {
        break missingId;
      }

      id = R.id.layout_empty_waiting_history;
      LinearLayout layoutEmptyWaitingHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWaitingHistory == null) {
        break missingId;
      }

      id = R.id.order_history_list;
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.subscribe_now_payment;
      TextView subscribeNowPayment = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowPayment == null) {
        break missingId;
      }

      id = R.id.subscribe_now_waiting;
      TextView subscribeNowWaiting = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowWaiting == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the ClassCastException is raised here, only after
      // all five lookups have passed.
      return new TabOrderHistoryScreenBinding((ConstraintLayout) rootView, layoutEmptyOrderHistory,
          layoutEmptyWaitingHistory, orderHistoryList, subscribeNowPayment, subscribeNowWaiting);
    }
    // id holds whichever lookup failed, for example R.id.subscribe_now_payment when only that
    // TextView is absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
