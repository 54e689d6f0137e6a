/*
 * Binds the landscape match card layout to typed references. inflate loads
 * R.layout.matches_landscape_item_card and hands the root to bind, which checks each required
 * child by id in a fixed order and builds the binding only when all are found. The root itself is
 * a CardView and doubles as the containerCard field, so no lookup is made for it. When a lookup
 * fails, bind throws a NullPointerException with the missing id's resource name. Instances are
 * immutable holders; all the work happens once, inside bind.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * Gives one final reference per required view of a single match card, so code filling a card can
 * set its texts, images and visibility without repeating id lookups.
 */
public final class MatchesLandscapeItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView availableOn;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView clockMatch;

  /**
   * The same object as rootView: bind passes the cast root twice to the constructor, so changes
   * made through containerCard and through getRoot() affect one CardView.
   */
  @NonNull
  public final CardView containerCard;

  /**
   * Group is a ConstraintLayout helper, so setting its visibility applies to every view it
   * references; all three groups are looked up like any other child.
   */
  @NonNull
  public final Group groupAway;

  @NonNull
  public final Group groupHome;

  @NonNull
  public final Group groupOther;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; holding it lets code move the
   * constraint line at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineViewHeaderLiveMatchEnd;

  @NonNull
  public final Guideline guidelineViewHeaderLiveMatchStart;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pbReminder;

  @NonNull
  public final TextView statusMatch;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final View viewDetailMatch;

  @NonNull
  public final View viewHeaderLiveMatch;

  /**
   * Private and free of checks; bind is the only caller and supplies containerCard both as
   * rootView and as the containerCard argument.
   */
  private MatchesLandscapeItemCardBinding(@NonNull CardView rootView,
      @NonNull TextView availableOn, @NonNull ImageView circle, @NonNull TextView clockMatch,
      @NonNull CardView containerCard, @NonNull Group groupAway, @NonNull Group groupHome,
      @NonNull Group groupOther, @NonNull Guideline guidelineViewHeaderLiveMatchEnd,
      @NonNull Guideline guidelineViewHeaderLiveMatchStart, @NonNull ImageView ivAway,
      @NonNull ImageView ivHome, @NonNull ImageView ivOther, @NonNull ImageView ivReminder,
      @NonNull View line, @NonNull ProgressBar pbReminder, @NonNull TextView statusMatch,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayScore, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeScore, @NonNull TextView tvOther, @NonNull View viewDetailMatch,
      @NonNull View viewHeaderLiveMatch) {
    this.rootView = rootView;
    this.availableOn = availableOn;
    this.circle = circle;
    this.clockMatch = clockMatch;
    this.containerCard = containerCard;
    this.groupAway = groupAway;
    this.groupHome = groupHome;
    this.groupOther = groupOther;
    this.guidelineViewHeaderLiveMatchEnd = guidelineViewHeaderLiveMatchEnd;
    this.guidelineViewHeaderLiveMatchStart = guidelineViewHeaderLiveMatchStart;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.ivOther = ivOther;
    this.ivReminder = ivReminder;
    this.line = line;
    this.pbReminder = pbReminder;
    this.statusMatch = statusMatch;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvOther = tvOther;
    this.viewDetailMatch = viewDetailMatch;
    this.viewHeaderLiveMatch = viewHeaderLiveMatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesLandscapeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card gets no layout parameters until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MatchesLandscapeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own root, which bind later casts to
    // CardView; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.matches_landscape_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a CardView root; the lookups search its descendants and stop at the first missing id.
   */
  @NonNull
  public static MatchesLandscapeItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.available_on;
      TextView availableOn = ViewBindings.findChildViewById(rootView, id);
      if (availableOn == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clock_match;
      TextView clockMatch = ViewBindings.findChildViewById(rootView, id);
      if (clockMatch == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root that is not a CardView and lacks
      // available_on is reported as a missing view, while one that has all three fails here with a
      // ClassCastException.
      CardView containerCard = (CardView) rootView;

      // The cast above does not assign id, so the error path always names an id that was actually
      // looked up.
      id = R.id.group_away;
      Group groupAway = ViewBindings.findChildViewById(rootView, id);
      if (groupAway == null) {
        break missingId;
      }

      id = R.id.group_home;
      Group groupHome = ViewBindings.findChildViewById(rootView, id);
      if (groupHome == null) {
        break missingId;
      }

      id = R.id.group_other;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.guideline_view_header_live_match_end;
      Guideline guidelineViewHeaderLiveMatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineViewHeaderLiveMatchEnd == null) {
        break missingId;
      }

      id = R.id.guideline_view_header_live_match_start;
      Guideline guidelineViewHeaderLiveMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineViewHeaderLiveMatchStart == null) {
        break missingId;
      }

      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pb_reminder;
      ProgressBar pbReminder = ViewBindings.findChildViewById(rootView, id);
      if (pbReminder == null) {
        break missingId;
      }

      id = R.id.status_match;
      TextView statusMatch = ViewBindings.findChildViewById(rootView, id);
      if (statusMatch == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.view_detail_match;
      View viewDetailMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailMatch == null) {
        break missingId;
      }

      id = R.id.view_header_live_match;
      View viewHeaderLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLiveMatch == null) {
        break missingId;
      }

      // containerCard appears twice: first as the private root, then as the public field.
      return new MatchesLandscapeItemCardBinding(containerCard, availableOn, circle, clockMatch,
          containerCard, groupAway, groupHome, groupOther, guidelineViewHeaderLiveMatchEnd,
          guidelineViewHeaderLiveMatchStart, ivAway, ivHome, ivOther, ivReminder, line, pbReminder,
          statusMatch, tvAwayName, tvAwayScore, tvHomeName, tvHomeScore, tvOther, viewDetailMatch,
          viewHeaderLiveMatch);
    }
    // Turns id into a package:type/entry name, so a missing tv_home_score is reported with a name
    // ending in id/tv_home_score; an id unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, and the message is the fixed prefix joined to
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
