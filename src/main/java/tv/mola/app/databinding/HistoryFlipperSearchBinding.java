/*
 * Binds history_flipper_search, a LinearLayout root with a clear_history TextView, a RecyclerView
 * and a search_history_text TextView. bind resolves the three ids in order and stops at the first
 * one that is absent, throwing with its resource name. Otherwise the private constructor stores
 * the three views and the root.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * A view binding class for the history_flipper_search layout.
 */
public final class HistoryFlipperSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final RecyclerView listHistorySuggestion;

  @NonNull
  public final TextView searchHistoryText;

  /**
   * clearHistory and searchHistoryText share the TextView type. Swapping their positions here or
   * in bind's call would compile yet bind each field to the other view.
   */
  private HistoryFlipperSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistory, @NonNull RecyclerView listHistorySuggestion,
      @NonNull TextView searchHistoryText) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.listHistorySuggestion = listHistorySuggestion;
    this.searchHistoryText = searchHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFlipperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; parent only provides layout params, and the
    // addView below needs it non-null.
    View root = inflater.inflate(R.layout.history_flipper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFlipperSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.list_history_suggestion;
      RecyclerView listHistorySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listHistorySuggestion == null) {
        break missingId;
      }

      id = R.id.search_history_text;
      TextView searchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new HistoryFlipperSearchBinding((LinearLayout) rootView, clearHistory,
          listHistorySuggestion, searchHistoryText);
    }
    // If list_history_suggestion is absent, clear_history was found first, and id holds
    // R.id.list_history_suggestion, so the message names it. search_history_text is then never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
