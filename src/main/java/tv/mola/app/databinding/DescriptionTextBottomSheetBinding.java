// Generated view binding for layout description_text_bottom_sheet.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Wraps the description_text_bottom_sheet layout: a LinearLayout root holding a close image and
 * two text views, reachable through public final fields.
 */
public final class DescriptionTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseBottomSheet;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView descriptionText;

  /**
   * Private, so the non-null guarantee of the fields rests on the checks in bind.
   */
  private DescriptionTextBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseBottomSheet, @NonNull TextView movieTitle, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.btnCloseBottomSheet = btnCloseBottomSheet;
    this.movieTitle = movieTitle;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static DescriptionTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root. When attachment is asked
    // for, addView does it instead, and bind receives the root either way.
    View root = inflater.inflate(R.layout.description_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close_bottom_sheet, movie_title and description_text in order, and creates the
   * binding only if all three are present.
   */
  @NonNull
  public static DescriptionTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.btn_close_bottom_sheet;
      ImageView btnCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new DescriptionTextBottomSheetBinding((LinearLayout) rootView, btnCloseBottomSheet, movieTitle, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
