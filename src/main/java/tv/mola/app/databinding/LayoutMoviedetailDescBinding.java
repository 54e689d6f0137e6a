/*
 * Holds typed references to the views of the layout_moviedetail_desc layout: a ConstraintLayout
 * root and 29 named descendants, among them three RecyclerViews, several LinearLayout containers,
 * and TextView and ImageView children. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or they can pass an already inflated root straight to bind.
 * bind looks up every ID once, in a fixed order, and builds the object only when all 29 are
 * present; otherwise it throws, naming the first missing ID. All references are final fields set
 * only by the private constructor, so a binding always reflects the tree that was passed to bind.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutMoviedetailDescBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private here and exposed only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and non-null by construction, because bind returns an instance
   * only after every lookup has found its view.
   */
  @NonNull
  public final LinearLayout ageLimitLayout;

  @NonNull
  public final TextView ageLimitText;

  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final LinearLayout castLayout;

  /**
   * Bound as a plain RecyclerView. Nothing in this class attaches an adapter or a layout manager,
   * so the caller has to set them before any items appear.
   */
  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView infoDescText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView lblCastCrew;

  @NonNull
  public final TextView lblShare;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final LinearLayout recommendationsLayout;

  @NonNull
  public final TextView recommendationsText;

  @NonNull
  public final LinearLayout reminderButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout trailerLayout;

  @NonNull
  public final RecyclerView trailerRecyclerView;

  @NonNull
  public final TextView trailerText;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvReminder;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a found
   * view.
   */
  private LayoutMoviedetailDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageLimitLayout, @NonNull TextView ageLimitText,
      @NonNull TextView btnReadMore, @NonNull LinearLayout castLayout,
      @NonNull RecyclerView castRecyclerView, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationText,
      @NonNull LinearLayout favoriteButton, @NonNull TextView genreText,
      @NonNull TextView infoDescText, @NonNull LinearLayout infoLayout,
      @NonNull TextView infoTitleText, @NonNull ImageView ivFavorite, @NonNull ImageView ivReminder,
      @NonNull TextView lblCastCrew, @NonNull TextView lblShare, @NonNull TextView playlistTitle,
      @NonNull RecyclerView recommendationRecyclerView,
      @NonNull LinearLayout recommendationsLayout, @NonNull TextView recommendationsText,
      @NonNull LinearLayout reminderButton, @NonNull LinearLayout shareButton,
      @NonNull TextView titleText, @NonNull LinearLayout trailerLayout,
      @NonNull RecyclerView trailerRecyclerView, @NonNull TextView trailerText,
      @NonNull TextView tvFavorite, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ageLimitLayout = ageLimitLayout;
    this.ageLimitText = ageLimitText;
    this.btnReadMore = btnReadMore;
    this.castLayout = castLayout;
    this.castRecyclerView = castRecyclerView;
    this.detailLayout = detailLayout;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.favoriteButton = favoriteButton;
    this.genreText = genreText;
    this.infoDescText = infoDescText;
    this.infoLayout = infoLayout;
    this.infoTitleText = infoTitleText;
    this.ivFavorite = ivFavorite;
    this.ivReminder = ivReminder;
    this.lblCastCrew = lblCastCrew;
    this.lblShare = lblShare;
    this.playlistTitle = playlistTitle;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.recommendationsLayout = recommendationsLayout;
    this.recommendationsText = recommendationsText;
    this.reminderButton = reminderButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.trailerLayout = trailerLayout;
    this.trailerRecyclerView = trailerRecyclerView;
    this.trailerText = trailerText;
    this.tvFavorite = tvFavorite;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutMoviedetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to build layout
    // params from, and the root stays unattached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoviedetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used only to
    // build the root's layout params, and attaching is done by addView below. This keeps root as
    // the layout's own top view rather than the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_moviedetail_desc, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a caller-supplied view, so a
    // layout file that lacks any expected ID fails here too.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the 29 IDs below and whose root is a ConstraintLayout, such
   * as a view inflated elsewhere, and binds it without inflating again.
   */
  @NonNull
  public static LayoutMoviedetailDescBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // exception code, with id still holding the ID that failed.
    missingId: {
      id = R.id.age_limit_layout;
      // findChildViewById returns the view typed as the local's declared class. A view that has
      // this ID but is of another class fails with a ClassCastException instead of reaching the
      // null check.
      LinearLayout ageLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitLayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both age_limit_text and a later ID are absent, only
      // age_limit_text is reported and the later IDs are never searched.
      id = R.id.age_limit_text;
      TextView ageLimitText = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitText == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.cast_layout;
      LinearLayout castLayout = ViewBindings.findChildViewById(rootView, id);
      if (castLayout == null) {
        break missingId;
      }

      id = R.id.cast_recyclerView;
      RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      LinearLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.genre_text;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.info_desc_text;
      TextView infoDescText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title_text;
      TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.lbl_cast_crew;
      TextView lblCastCrew = ViewBindings.findChildViewById(rootView, id);
      if (lblCastCrew == null) {
        break missingId;
      }

      id = R.id.lbl_share;
      TextView lblShare = ViewBindings.findChildViewById(rootView, id);
      if (lblShare == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_recyclerView;
      RecyclerView recommendationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendations_layout;
      LinearLayout recommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_text;
      TextView recommendationsText = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsText == null) {
        break missingId;
      }

      id = R.id.reminder_button;
      LinearLayout reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trailer_layout;
      LinearLayout trailerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailerLayout == null) {
        break missingId;
      }

      id = R.id.trailer_recyclerView;
      RecyclerView trailerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecyclerView == null) {
        break missingId;
      }

      id = R.id.trailer_text;
      TextView trailerText = ViewBindings.findChildViewById(rootView, id);
      if (trailerText == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast then throws a ClassCastException if the
      // root is some other view type, so that failure can appear only after every ID check has
      // passed.
      return new LayoutMoviedetailDescBinding((ConstraintLayout) rootView, ageLimitLayout,
          ageLimitText, btnReadMore, castLayout, castRecyclerView, detailLayout, durationLayout,
          durationText, favoriteButton, genreText, infoDescText, infoLayout, infoTitleText,
          ivFavorite, ivReminder, lblCastCrew, lblShare, playlistTitle, recommendationRecyclerView,
          recommendationsLayout, recommendationsText, reminderButton, shareButton, titleText,
          trailerLayout, trailerRecyclerView, trailerText, tvFavorite, tvReminder);
    }
    // Runs only after a break. getResourceName turns the failed ID into its full name in
    // package:type/entry form; for example, the name ends in id/genre_text when genre_text was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException carrying that name, rather
    // than being left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
