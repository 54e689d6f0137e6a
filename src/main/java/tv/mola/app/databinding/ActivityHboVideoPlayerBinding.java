/*
 * Maps the activity_hbo_video_player layout onto typed, final references. The inflate methods
 * build the view tree from the layout resource and pass its top view to bind. bind looks up
 * fifteen required descendants by id and hands them with the root to the private constructor. Six
 * of those views are wrapped at once in their own binding classes, so their inner views are
 * reachable through nested fields. bind either returns a binding with every reference found or
 * throws naming the first id it could not find, so no caller ever sees a partly filled instance.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldetor.sdk.player.HboPlayerView;

import tv.mola.app.R;

/**
 * A view binding class for the layout file activity_hbo_video_player.
 * 
 * <p>This class provides a type-safe way to access the views in the layout, 
 * eliminating the need for findViewById() calls throughout our fragments and activities.
 * Used for the video player interface.
 */
public final class ActivityHboVideoPlayerBinding implements ViewBinding {
	/** The root view of this layout */  
	@NonNull
	private final RelativeLayout rootView;

	/** Binding for the audio bottom sheet */  
	@NonNull
	public final AudioVideoBottomSheetBinding audioVideoBottomSheet;

	/** Linear layout for audio bottom sheet */  
	@NonNull
	public final LinearLayout bottomSheetLayoutAudio;

	/** Linear layout for quality video bottom sheet */  
	@NonNull
	public final LinearLayout bottomSheetLayoutQuality;

	/** Linear layout for subtitle bottom sheet */  
	@NonNull
	public final LinearLayout bottomSheetLayoutSubtitle;

	/** Relative layout for the dummy video */  
	@NonNull
	public final RelativeLayout dummyVideoLayout;

	/** Binding for the empty video layout */  
	@NonNull
	public final EmptyVideoLayoutBinding emptyVideo;

	/** Relative layout for empty video */  
	@NonNull
	public final RelativeLayout emptyVideoLayout;

	/** HboPlayer view for HBO video player */  
	@NonNull
	public final HboPlayerView hboPlayer;

	/** Coordinator layout for bottom sheets */  
	@NonNull
	public final CoordinatorLayout layoutBottomSheet;

	/** Binding for the next video screen */  
	@NonNull
	public final NextVideoScreenBinding nextVideoScreen;

	/** Binding for the player control view */  
	@NonNull
	public final PlayerControlViewBinding playerControlView;

	/** Progress bar view for HBO video player */  
	@NonNull
	public final ProgressBar progressBar;

	/** Binding for the video quality bottom sheet */  
	@NonNull
	public final QualityVideoBottomSheetBinding qualityVideoBottomSheet;

	/** Binding for the subtitle bottom sheet */  
	@NonNull
	public final SubtitleVideoBottomSheetBinding subtitleBottomSheet;

	/** View flipper for the video */  
	@NonNull
	public final ViewFlipper videoViewFlipper;

	/**
	 * Private, so bind is the only way to get an instance and every argument has already been
	 * found. Each field is assigned once here and never changes, so the references stay tied to
	 * the one view tree that was bound.
	 */
	private ActivityHboVideoPlayerBinding(@NonNull RelativeLayout rootView,
			@NonNull AudioVideoBottomSheetBinding audioVideoBottomSheet,
			@NonNull LinearLayout bottomSheetLayoutAudio,
			@NonNull LinearLayout bottomSheetLayoutQuality,
			@NonNull LinearLayout bottomSheetLayoutSubtitle,
			@NonNull RelativeLayout dummyVideoLayout, @NonNull EmptyVideoLayoutBinding emptyVideo,
			@NonNull RelativeLayout emptyVideoLayout, @NonNull HboPlayerView hboPlayer,
			@NonNull CoordinatorLayout layoutBottomSheet,
			@NonNull NextVideoScreenBinding nextVideoScreen,
			@NonNull PlayerControlViewBinding playerControlView, @NonNull ProgressBar progressBar,
			@NonNull QualityVideoBottomSheetBinding qualityVideoBottomSheet,
			@NonNull SubtitleVideoBottomSheetBinding subtitleBottomSheet,
			@NonNull ViewFlipper videoViewFlipper) {
		this.rootView = rootView;
		this.audioVideoBottomSheet = audioVideoBottomSheet;
		this.bottomSheetLayoutAudio = bottomSheetLayoutAudio;
		this.bottomSheetLayoutQuality = bottomSheetLayoutQuality;
		this.bottomSheetLayoutSubtitle = bottomSheetLayoutSubtitle;
		this.dummyVideoLayout = dummyVideoLayout;
		this.emptyVideo = emptyVideo;
		this.emptyVideoLayout = emptyVideoLayout;
		this.hboPlayer = hboPlayer;
		this.layoutBottomSheet = layoutBottomSheet;
		this.nextVideoScreen = nextVideoScreen;
		this.playerControlView = playerControlView;
		this.progressBar = progressBar;
		this.qualityVideoBottomSheet = qualityVideoBottomSheet;
		this.subtitleBottomSheet = subtitleBottomSheet;
		this.videoViewFlipper = videoViewFlipper;
	}

	/**
	 * Returns the layout's own top view, not the parent passed to inflate, so this is the view an
	 * activity passes to setContentView.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and no attaching, so the returned root has no layout params from a
	 * container until something adds it.
	 */
	@NonNull
	public static ActivityHboVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null because it receives the inflated root;
	 * with false, parent only supplies layout params and may be null.
	 */
	@NonNull
	public static ActivityHboVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps inflate returning the layout's own root rather than the parent,
		// which bind needs; attaching is then done by hand below.
		View root = inflater.inflate(R.layout.activity_hbo_video_player, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHboVideoPlayerBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that the first missing view can be reported.
		int id;
		// Every failed lookup breaks out of this labelled block, which skips the return and falls
		// through to the throw below. At that point id still holds the id just looked up, so the
		// exception names exactly the view that was absent.
		missingId: {
			id = R.id.audio_video_bottom_sheet;
			View audioVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (audioVideoBottomSheet == null) {
				break missingId;
			}
			// The nested binding is built from the view right after it is found, before any later
			// id here is checked. So its work on that view happens first, even if a later lookup
			// in this method then fails.
			AudioVideoBottomSheetBinding binding_audioVideoBottomSheet = AudioVideoBottomSheetBinding
					.bind(audioVideoBottomSheet);

			id = R.id.bottom_sheet_layout_audio;
			LinearLayout bottomSheetLayoutAudio = ViewBindings.findChildViewById(rootView, id);
			if (bottomSheetLayoutAudio == null) {
				break missingId;
			}

			id = R.id.bottom_sheet_layout_quality;
			LinearLayout bottomSheetLayoutQuality = ViewBindings.findChildViewById(rootView, id);
			if (bottomSheetLayoutQuality == null) {
				break missingId;
			}

			id = R.id.bottom_sheet_layout_subtitle;
			LinearLayout bottomSheetLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (bottomSheetLayoutSubtitle == null) {
				break missingId;
			}

			id = R.id.dummy_video_layout;
			RelativeLayout dummyVideoLayout = ViewBindings.findChildViewById(rootView, id);
			if (dummyVideoLayout == null) {
				break missingId;
			}

			id = R.id.empty_video;
			View emptyVideo = ViewBindings.findChildViewById(rootView, id);
			if (emptyVideo == null) {
				break missingId;
			}
			EmptyVideoLayoutBinding binding_emptyVideo = EmptyVideoLayoutBinding.bind(emptyVideo);

			id = R.id.empty_video_layout;
			RelativeLayout emptyVideoLayout = ViewBindings.findChildViewById(rootView, id);
			if (emptyVideoLayout == null) {
				break missingId;
			}

			id = R.id.hbo_player;
			HboPlayerView hboPlayer = ViewBindings.findChildViewById(rootView, id);
			if (hboPlayer == null) {
				break missingId;
			}

			id = R.id.layout_bottom_sheet;
			CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (layoutBottomSheet == null) {
				break missingId;
			}

			id = R.id.next_video_screen;
			View nextVideoScreen = ViewBindings.findChildViewById(rootView, id);
			if (nextVideoScreen == null) {
				break missingId;
			}
			NextVideoScreenBinding binding_nextVideoScreen = NextVideoScreenBinding.bind(nextVideoScreen);

			id = R.id.player_control_view;
			View playerControlView = ViewBindings.findChildViewById(rootView, id);
			if (playerControlView == null) {
				break missingId;
			}
			PlayerControlViewBinding binding_playerControlView = PlayerControlViewBinding.bind(playerControlView);

			id = R.id.progress_bar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.quality_video_bottom_sheet;
			View qualityVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (qualityVideoBottomSheet == null) {
				break missingId;
			}
			QualityVideoBottomSheetBinding binding_qualityVideoBottomSheet = QualityVideoBottomSheetBinding.bind(qualityVideoBottomSheet);

			id = R.id.subtitle_bottom_sheet;
			View subtitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (subtitleBottomSheet == null) {
				break missingId;
			}
			SubtitleVideoBottomSheetBinding binding_subtitleBottomSheet = SubtitleVideoBottomSheetBinding.bind(subtitleBottomSheet);

			id = R.id.video_viewFlipper;
			ViewFlipper videoViewFlipper = ViewBindings.findChildViewById(rootView, id);
			if (videoViewFlipper == null) {
				break missingId;
			}

			// The cast requires the layout's top view to be a RelativeLayout; binding a view of
			// any other type throws ClassCastException here even when all fifteen children are
			// present.
			return new ActivityHboVideoPlayerBinding((RelativeLayout) rootView, binding_audioVideoBottomSheet,
					bottomSheetLayoutAudio, bottomSheetLayoutQuality, bottomSheetLayoutSubtitle,
					dummyVideoLayout, binding_emptyVideo, emptyVideoLayout, hboPlayer, layoutBottomSheet,
					binding_nextVideoScreen, binding_playerControlView, progressBar, binding_qualityVideoBottomSheet,
					binding_subtitleBottomSheet, videoViewFlipper);
		}
		// Turns the numeric id into its full resource name, of the form package:id/entry. For
		// example, if only progress_bar is absent, the twelfth lookup breaks out with id set to
		// R.id.progress_bar and the message ends in that resource's name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
