/*
 * Binds the search screen layout: a RelativeLayout with a search field, its input layout, a
 * ViewFlipper and six sections that are each wrapped in their own nested binding. bind finds each
 * child by id in alphabetical order. For a section, it finds the container view and passes it at
 * once to that section's own bind. The resulting instance exposes the nested bindings rather than
 * their raw views, giving callers typed access one level down.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view under empty_search; the views inside it are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final EmptyFlipperSearchBinding emptySearch;

  @NonNull
  public final FoundFlipperSearchBinding foundSearch;

  @NonNull
  public final HistoryFlipperSearchBinding historySearch;

  @NonNull
  public final TextInputLayout inputLayoutSearch;

  @NonNull
  public final LoadingFlipperSearchBinding loadingSearch;

  @NonNull
  public final PopularFlipperSearchBinding popularSearch;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final SuggestionFlipperSearchBinding suggestionSearch;

  /**
   * The ViewFlipper found under view_flipper; this class never changes which child it displays.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private SearchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyFlipperSearchBinding emptySearch,
      @NonNull FoundFlipperSearchBinding foundSearch,
      @NonNull HistoryFlipperSearchBinding historySearch,
      @NonNull TextInputLayout inputLayoutSearch,
      @NonNull LoadingFlipperSearchBinding loadingSearch,
      @NonNull PopularFlipperSearchBinding popularSearch,
      @NonNull TextInputEditText searchField,
      @NonNull SuggestionFlipperSearchBinding suggestionSearch,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.emptySearch = emptySearch;
    this.foundSearch = foundSearch;
    this.historySearch = historySearch;
    this.inputLayoutSearch = inputLayoutSearch;
    this.loadingSearch = loadingSearch;
    this.popularSearch = popularSearch;
    this.searchField = searchField;
    this.suggestionSearch = suggestionSearch;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null and false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_search;
      // Found as a plain View because only the nested binding reads its contents; the typed
      // wrapper is built right after.
      View emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }
      // The nested bind runs before found_search or any later id is checked. Whatever
      // EmptyFlipperSearchBinding.bind throws therefore propagates at once and ends this method
      // before those checks.
      EmptyFlipperSearchBinding binding_emptySearch = EmptyFlipperSearchBinding.bind(emptySearch);

      id = R.id.found_search;
      View foundSearch = ViewBindings.findChildViewById(rootView, id);
      if (foundSearch == null) {
        break missingId;
      }
      FoundFlipperSearchBinding binding_foundSearch = FoundFlipperSearchBinding.bind(foundSearch);

      id = R.id.history_search;
      View historySearch = ViewBindings.findChildViewById(rootView, id);
      if (historySearch == null) {
        break missingId;
      }
      HistoryFlipperSearchBinding binding_historySearch = HistoryFlipperSearchBinding.bind(historySearch);

      id = R.id.input_layout_search;
      TextInputLayout inputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.loading_search;
      View loadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearch == null) {
        break missingId;
      }
      LoadingFlipperSearchBinding binding_loadingSearch = LoadingFlipperSearchBinding.bind(loadingSearch);

      id = R.id.popular_search;
      View popularSearch = ViewBindings.findChildViewById(rootView, id);
      if (popularSearch == null) {
        break missingId;
      }
      PopularFlipperSearchBinding binding_popularSearch = PopularFlipperSearchBinding.bind(popularSearch);

      // The search field is checked after the loading and popular sections only because the checks
      // follow the alphabetical order of their ids.
      id = R.id.search_field;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.suggestion_search;
      View suggestionSearch = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSearch == null) {
        break missingId;
      }
      SuggestionFlipperSearchBinding binding_suggestionSearch = SuggestionFlipperSearchBinding.bind(suggestionSearch);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The constructor receives the nested
      // bindings, not the raw views found for those ids.
      return new SearchScreenBinding((RelativeLayout) rootView, binding_emptySearch,
          binding_foundSearch, binding_historySearch, inputLayoutSearch, binding_loadingSearch,
          binding_popularSearch, searchField, binding_suggestionSearch, viewFlipper);
    }
    // Reached only through a break, so id names a top-level view that was missing. Exceptions
    // thrown inside a nested bind never pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
