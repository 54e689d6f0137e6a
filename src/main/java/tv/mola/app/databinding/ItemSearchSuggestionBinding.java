/*
 * Binds one search-suggestion row to typed fields: inflate loads item_search_suggestion and hands
 * the root to bind, which checks for the single required text child and builds the holder. The
 * root LinearLayout is exposed twice, as rootView through getRoot and as
 * containerSuggestionSearch, so both refer to the same object.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSuggestionSearch;

  @NonNull
  public final TextView textSuggestion;

  private ItemSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSuggestionSearch, @NonNull TextView textSuggestion) {
    this.rootView = rootView;
    this.containerSuggestionSearch = containerSuggestionSearch;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the container is the root itself; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout containerSuggestionSearch = (LinearLayout) rootView;

      // id is set before the lookup so that, after a break, it names the view that was not found.
      id = R.id.text_suggestion;
      TextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      return new ItemSearchSuggestionBinding((LinearLayout) rootView,
          containerSuggestionSearch, textSuggestion);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
