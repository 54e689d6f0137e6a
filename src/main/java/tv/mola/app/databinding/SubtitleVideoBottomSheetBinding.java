/*
 * Binds the subtitle_video_bottom_sheet layout, whose root is a LinearLayout, to fields for its
 * RecyclerView and title TextView. Both inflate overloads end in bind, which resolves the two
 * children by id and throws if either is missing, so a constructed instance always has both.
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

public final class SubtitleVideoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subtitleRecyclerView;

  @NonNull
  public final TextView titleSubtitle;

  /**
   * Private; only bind calls it, after both lookups returned non-null views.
   */
  private SubtitleVideoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subtitleRecyclerView, @NonNull TextView titleSubtitle) {
    this.rootView = rootView;
    this.subtitleRecyclerView = subtitleRecyclerView;
    this.titleSubtitle = titleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, when
    // requested, happens next via addView.
    View root = inflater.inflate(R.layout.subtitle_video_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleVideoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still holding that child's id,
    // which getResourceName turns into the exception message.
    missingId: {
      id = R.id.subtitle_recyclerView;
      RecyclerView subtitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_subtitle;
      TextView titleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other type throws
      // ClassCastException.
      return new SubtitleVideoBottomSheetBinding((LinearLayout) rootView, subtitleRecyclerView,
          titleSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
