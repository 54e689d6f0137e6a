/*
 * Binds the suggestion_flipper_search layout to its LinearLayout root, a RecyclerView and a
 * TextView. inflate creates the view tree and defers to bind. bind finds both children by id and
 * either returns a fully populated instance or throws NullPointerException naming the missing one.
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

public final class SuggestionFlipperSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listSearchSuggestion;

  @NonNull
  public final TextView suggestionText;

  /**
   * Only bind constructs this, after both children are found.
   */
  private SuggestionFlipperSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listSearchSuggestion, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.listSearchSuggestion = listSearchSuggestion;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionFlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionFlipperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which is the one
    // bind expects.
    View root = inflater.inflate(R.layout.suggestion_flipper_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionFlipperSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id set
    // to that child's id.
    missingId: {
      id = R.id.list_search_suggestion;
      RecyclerView listSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (listSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; another type throws ClassCastException.
      return new SuggestionFlipperSearchBinding((LinearLayout) rootView, listSearchSuggestion,
          suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
