/*
 * Gives typed access to the filter_live_screen layout under a RelativeLayout root. It holds three
 * SwitchMaterial toggles, four text labels, a RecyclerView, an apply MaterialButton, a close
 * image, a reset text and an inner container. inflate builds the tree and defers to bind, which
 * resolves twelve children by id in a fixed order and returns a binding only when all are present.
 * The containerFilter field is the root itself rather than a looked-up child, so the binding has
 * thirteen public view fields backed by twelve lookups.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tv.mola.app.R;

public final class FilterLiveScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton applyFilter;

  @NonNull
  public final ImageView closeFilter;

  @NonNull
  public final RelativeLayout containerApplyFilter;

  /**
   * Set from the root view, so it always refers to the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout containerFilter;

  @NonNull
  public final SwitchMaterial freeStreamingOnly;

  @NonNull
  public final TextView labelAllEvent;

  @NonNull
  public final TextView labelFilterLiveMatch;

  @NonNull
  public final TextView labelFreeStreamingOnly;

  @NonNull
  public final TextView labelLiveMatchOnly;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listLeagueFilter;

  @NonNull
  public final SwitchMaterial liveMatchOnly;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final SwitchMaterial selectAllEvents;

  private FilterLiveScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyFilter, @NonNull ImageView closeFilter,
      @NonNull RelativeLayout containerApplyFilter, @NonNull RelativeLayout containerFilter,
      @NonNull SwitchMaterial freeStreamingOnly, @NonNull TextView labelAllEvent,
      @NonNull TextView labelFilterLiveMatch, @NonNull TextView labelFreeStreamingOnly,
      @NonNull TextView labelLiveMatchOnly, @NonNull RecyclerView listLeagueFilter,
      @NonNull SwitchMaterial liveMatchOnly, @NonNull TextView resetFilter,
      @NonNull SwitchMaterial selectAllEvents) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.closeFilter = closeFilter;
    this.containerApplyFilter = containerApplyFilter;
    this.containerFilter = containerFilter;
    this.freeStreamingOnly = freeStreamingOnly;
    this.labelAllEvent = labelAllEvent;
    this.labelFilterLiveMatch = labelFilterLiveMatch;
    this.labelFreeStreamingOnly = labelFreeStreamingOnly;
    this.labelLiveMatchOnly = labelLiveMatchOnly;
    this.listLeagueFilter = listLeagueFilter;
    this.liveMatchOnly = liveMatchOnly;
    this.resetFilter = resetFilter;
    this.selectAllEvents = selectAllEvents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The explicit addView below attaches the root when
    // asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_live_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLiveScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so on a break id names the first missing view. For example,
    // if close_filter is missing, applyFilter was found, id equals R.id.close_filter and no later
    // view is searched.
    missingId: {
      id = R.id.apply_filter;
      MaterialButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.close_filter;
      ImageView closeFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.container_apply_filter;
      RelativeLayout containerApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyFilter == null) {
        break missingId;
      }

      // There is no lookup or break here because the root is reused; this cast fails with
      // ClassCastException unless the root is a RelativeLayout.
      RelativeLayout containerFilter = (RelativeLayout) rootView;

      // Until this assignment, id still holds container_apply_filter's id from the previous step;
      // that view was found, so the stale value is never reported.
      id = R.id.free_streaming_only;
      SwitchMaterial freeStreamingOnly = ViewBindings.findChildViewById(rootView, id);
      if (freeStreamingOnly == null) {
        break missingId;
      }

      id = R.id.label_all_event;
      TextView labelAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelAllEvent == null) {
        break missingId;
      }

      id = R.id.label_filter_live_match;
      TextView labelFilterLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (labelFilterLiveMatch == null) {
        break missingId;
      }

      id = R.id.label_free_streaming_only;
      TextView labelFreeStreamingOnly = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeStreamingOnly == null) {
        break missingId;
      }

      id = R.id.label_live_match_only;
      TextView labelLiveMatchOnly = ViewBindings.findChildViewById(rootView, id);
      if (labelLiveMatchOnly == null) {
        break missingId;
      }

      // The view with this id must be a RecyclerView or a subclass; the generic lookup returns it
      // unchecked, and a mismatch surfaces as ClassCastException at this assignment.
      id = R.id.list_league_filter;
      RecyclerView listLeagueFilter = ViewBindings.findChildViewById(rootView, id);
      if (listLeagueFilter == null) {
        break missingId;
      }

      id = R.id.live_match_only;
      SwitchMaterial liveMatchOnly = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchOnly == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.select_all_events;
      SwitchMaterial selectAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (selectAllEvents == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed both as the root and,
      // through containerFilter, as a content field.
      return new FilterLiveScreenBinding((RelativeLayout) rootView, applyFilter, closeFilter,
          containerApplyFilter, containerFilter, freeStreamingOnly, labelAllEvent,
          labelFilterLiveMatch, labelFreeStreamingOnly, labelLiveMatchOnly, listLeagueFilter,
          liveMatchOnly, resetFilter, selectAllEvents);
    }
    // Converts the failing id into a resource name such as package:id/reset_filter for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
