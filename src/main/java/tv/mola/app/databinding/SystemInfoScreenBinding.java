/*
 * Binds the system_info_screen layout to typed fields for twenty child views under a
 * RelativeLayout root: sixteen TextViews, an ImageButton, two LinearLayouts and a ProgressBar.
 * inflate produces the view tree and passes its root to bind, which looks up all twenty by id in a
 * fixed order and constructs the binding only if none is missing. On the first absent id it stops
 * and throws NullPointerException with that id's resource name, so a returned instance has every
 * field non-null.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SystemInfoScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to RelativeLayout, so binding a view of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are declared in the same order as the constructor parameters and the lookups in
   * bind. Adding or removing a view means changing all three places together.
   */
  @NonNull
  public final TextView IPTextView;

  @NonNull
  public final TextView ISPTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final TextView cityTextView;

  /**
   * countryId and countryIdTextView are separate ids and both are required; the same pairing holds
   * for timeZone, userId and wideVine.
   */
  @NonNull
  public final TextView countryId;

  @NonNull
  public final TextView countryIdTextView;

  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final TextView deviceIDTextView;

  @NonNull
  public final TextView deviceModelTextView;

  @NonNull
  public final TextView deviceOSTextView;

  @NonNull
  public final ImageButton ivCopyBtn;

  @NonNull
  public final LinearLayout layoutSystemInfo;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView timeZoneTextView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final TextView wideVine;

  @NonNull
  public final TextView wideVineTextView;

  /**
   * Takes twenty-one arguments positionally, many of the same TextView type, so swapping two
   * TextView arguments still type-checks. bind must pass them in declaration order.
   */
  private SystemInfoScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView IPTextView,
      @NonNull TextView ISPTextView, @NonNull TextView appVersionTextView,
      @NonNull TextView cityTextView, @NonNull TextView countryId,
      @NonNull TextView countryIdTextView, @NonNull TextView currentTimeTextView,
      @NonNull TextView deviceIDTextView, @NonNull TextView deviceModelTextView,
      @NonNull TextView deviceOSTextView, @NonNull ImageButton ivCopyBtn,
      @NonNull LinearLayout layoutSystemInfo, @NonNull LinearLayout llUserId,
      @NonNull ProgressBar progressBar, @NonNull TextView timeZone, @NonNull TextView timeZoneTextView,
      @NonNull TextView userId, @NonNull TextView userIdTextView, @NonNull TextView wideVine,
      @NonNull TextView wideVineTextView) {
    this.rootView = rootView;
    this.IPTextView = IPTextView;
    this.ISPTextView = ISPTextView;
    this.appVersionTextView = appVersionTextView;
    this.cityTextView = cityTextView;
    this.countryId = countryId;
    this.countryIdTextView = countryIdTextView;
    this.currentTimeTextView = currentTimeTextView;
    this.deviceIDTextView = deviceIDTextView;
    this.deviceModelTextView = deviceModelTextView;
    this.deviceOSTextView = deviceOSTextView;
    this.ivCopyBtn = ivCopyBtn;
    this.layoutSystemInfo = layoutSystemInfo;
    this.llUserId = llUserId;
    this.progressBar = progressBar;
    this.timeZone = timeZone;
    this.timeZoneTextView = timeZoneTextView;
    this.userId = userId;
    this.userIdTextView = userIdTextView;
    this.wideVine = wideVine;
    this.wideVineTextView = wideVineTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * concrete layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.system_info_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemInfoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, then looks up the child and breaks on null. id therefore always
    // names the view that failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.IPTextView;
      TextView IPTextView = ViewBindings.findChildViewById(rootView, id);
      if (IPTextView == null) {
        break missingId;
      }

      id = R.id.ISPTextView;
      TextView ISPTextView = ViewBindings.findChildViewById(rootView, id);
      if (ISPTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryId;
      TextView countryId = ViewBindings.findChildViewById(rootView, id);
      if (countryId == null) {
        break missingId;
      }

      id = R.id.countryIdTextView;
      TextView countryIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryIdTextView == null) {
        break missingId;
      }

      id = R.id.currentTimeTextView;
      TextView currentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTextView == null) {
        break missingId;
      }

      id = R.id.deviceIDTextView;
      TextView deviceIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIDTextView == null) {
        break missingId;
      }

      id = R.id.deviceModelTextView;
      TextView deviceModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelTextView == null) {
        break missingId;
      }

      id = R.id.deviceOSTextView;
      TextView deviceOSTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceOSTextView == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so a child with this id but
      // a different class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.iv_copy_btn;
      ImageButton ivCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBtn == null) {
        break missingId;
      }

      id = R.id.layout_system_info;
      LinearLayout layoutSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeZone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.timeZoneTextView;
      TextView timeZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTextView == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      TextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      id = R.id.wideVine;
      TextView wideVine = ViewBindings.findChildViewById(rootView, id);
      if (wideVine == null) {
        break missingId;
      }

      id = R.id.wideVineTextView;
      TextView wideVineTextView = ViewBindings.findChildViewById(rootView, id);
      if (wideVineTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order matches the
      // constructor's parameter list.
      return new SystemInfoScreenBinding((RelativeLayout) rootView, IPTextView, ISPTextView,
          appVersionTextView, cityTextView, countryId, countryIdTextView, currentTimeTextView,
          deviceIDTextView, deviceModelTextView, deviceOSTextView, ivCopyBtn, layoutSystemInfo,
          llUserId, progressBar, timeZone, timeZoneTextView, userId, userIdTextView, wideVine,
          wideVineTextView);
    }
    // Resolves the failing int id to its resource name in package:type/entry form for the message.
    // For example, a missing userIdTextView yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a missing view surfaces at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
