/*
 * Binds the sort_playlist_bottom_sheet layout to nine typed view fields under a ConstraintLayout
 * root: a close image, an apply text, a separator, a title and five sort-option texts. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, then hand the
 * root to bind. bind resolves every child in a fixed order and builds the instance only if all are
 * found. Callers already holding the inflated view call bind directly.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SortPlaylistBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aToZSort;

  @NonNull
  public final TextView ageRestrictTitle;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnCloseBottomSheet;

  @NonNull
  public final TextView defaultSort;

  @NonNull
  public final TextView newestSort;

  @NonNull
  public final TextView oldestSort;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView zToASort;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private SortPlaylistBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aToZSort, @NonNull TextView ageRestrictTitle, @NonNull TextView btnApply,
      @NonNull ImageView btnCloseBottomSheet, @NonNull TextView defaultSort,
      @NonNull TextView newestSort, @NonNull TextView oldestSort, @NonNull View separatorLine,
      @NonNull TextView zToASort) {
    this.rootView = rootView;
    this.aToZSort = aToZSort;
    this.ageRestrictTitle = ageRestrictTitle;
    this.btnApply = btnApply;
    this.btnCloseBottomSheet = btnCloseBottomSheet;
    this.defaultSort = defaultSort;
    this.newestSort = newestSort;
    this.oldestSort = oldestSort;
    this.separatorLine = separatorLine;
    this.zToASort = zToASort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. The addView below does the attaching, so
    // a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.sort_playlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPlaylistBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first absent ID. For example, if age_restrict_title is missing, id
      // still holds R.id.age_restrict_title at the break, and the message ends with the full
      // resource name ending in id/age_restrict_title.
      id = R.id.a_to_z_sort;
      TextView aToZSort = ViewBindings.findChildViewById(rootView, id);
      if (aToZSort == null) {
        break missingId;
      }

      id = R.id.age_restrict_title;
      TextView ageRestrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close_bottom_sheet;
      ImageView btnCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.default_sort;
      TextView defaultSort = ViewBindings.findChildViewById(rootView, id);
      if (defaultSort == null) {
        break missingId;
      }

      id = R.id.newest_sort;
      TextView newestSort = ViewBindings.findChildViewById(rootView, id);
      if (newestSort == null) {
        break missingId;
      }

      id = R.id.oldest_sort;
      TextView oldestSort = ViewBindings.findChildViewById(rootView, id);
      if (oldestSort == null) {
        break missingId;
      }

      id = R.id.separator_line;
      // Bound as a plain View, so any widget type carrying this ID is accepted.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.z_to_a_sort;
      TextView zToASort = ViewBindings.findChildViewById(rootView, id);
      if (zToASort == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type fails here with a
      // ClassCastException rather than a missing-ID error.
      return new SortPlaylistBottomSheetBinding((ConstraintLayout) rootView, aToZSort,
          ageRestrictTitle, btnApply, btnCloseBottomSheet, defaultSort, newestSort, oldestSort,
          separatorLine, zToASort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
