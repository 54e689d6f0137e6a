/*
 * Binds the track_language_bottom_sheet layout: a RelativeLayout root holding two RecyclerViews,
 * one for audio and one for subtitles, each with a title TextView, and a close ImageView. inflate
 * loads the layout and passes the root to bind. bind looks up the five children in order and
 * constructs the binding only if none is missing; otherwise it throws a NullPointerException that
 * names the missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class TrackLanguageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final ImageView closeLanguage;

  @NonNull
  public final RecyclerView subtitleRecyclerView;

  @NonNull
  public final TextView titleAudio;

  @NonNull
  public final TextView titleSubtitle;

  private TrackLanguageBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView audioRecyclerView, @NonNull ImageView closeLanguage,
      @NonNull RecyclerView subtitleRecyclerView, @NonNull TextView titleAudio,
      @NonNull TextView titleSubtitle) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
    this.closeLanguage = closeLanguage;
    this.subtitleRecyclerView = subtitleRecyclerView;
    this.titleAudio = titleAudio;
    this.titleSubtitle = titleSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.track_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackLanguageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order. If both audio_recyclerView and title_subtitle are absent,
    // id is R.id.audio_recyclerView when the block exits, and only that id is reported.
    missingId: {
      id = R.id.audio_recyclerView;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_language;
      ImageView closeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (closeLanguage == null) {
        break missingId;
      }

      id = R.id.subtitle_recyclerView;
      RecyclerView subtitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_audio;
      TextView titleAudio = ViewBindings.findChildViewById(rootView, id);
      if (titleAudio == null) {
        break missingId;
      }

      id = R.id.title_subtitle;
      TextView titleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then fails with ClassCastException.
      return new TrackLanguageBottomSheetBinding((RelativeLayout) rootView, audioRecyclerView,
          closeLanguage, subtitleRecyclerView, titleAudio, titleSubtitle);
    }
    // getResourceName gives a readable name for the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
