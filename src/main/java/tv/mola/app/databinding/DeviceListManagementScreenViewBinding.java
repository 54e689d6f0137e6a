/*
 * Binds the device_list_management_screen_view layout to typed fields, so callers reach its views
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up twenty
 * child views by id in a fixed order and passes them, with the ConstraintLayout root, to the
 * private constructor, so an instance exists only when every view was found. The first id that
 * finds nothing stops the lookups and is named in a NullPointerException. Fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class DeviceListManagementScreenViewBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once bind returns, and each matches its layout id in snake
   * case, for example batal to R.id.batal and bottomSheetLayoutChangeName to
   * R.id.bottom_sheet_layout_change_name.
   */
  @NonNull
  public final MaterialButton batal;

  @NonNull
  public final LinearLayout bottomSheetLayoutChangeName;

  @NonNull
  public final LinearLayout bottomSheetLayoutConfirmDelete;

  @NonNull
  public final LinearLayout bottomSheetLayoutMoreOption;

  @NonNull
  public final MaterialButton cancelDelete;

  @NonNull
  public final MaterialButton confirmDelete;

  @NonNull
  public final RelativeLayout containerError;

  @NonNull
  public final RelativeLayout containerSuccess;

  @NonNull
  public final EditText editDevice;

  @NonNull
  public final ViewFlipper flipperDeviceManagement;

  @NonNull
  public final TextView hapusPerangkat;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final TextView limitDeviceDescFooter;

  @NonNull
  public final TextView limitDeviceDescHeader;

  @NonNull
  public final RecyclerView listDevice;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView messageSuccess;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final TextView ubahNamaPerangkat;

  /**
   * Private, so bind is the only way to build a binding; it receives the views already found, in
   * the same order bind looks them up, and only stores them.
   */
  private DeviceListManagementScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton batal, @NonNull LinearLayout bottomSheetLayoutChangeName,
      @NonNull LinearLayout bottomSheetLayoutConfirmDelete,
      @NonNull LinearLayout bottomSheetLayoutMoreOption, @NonNull MaterialButton cancelDelete,
      @NonNull MaterialButton confirmDelete, @NonNull RelativeLayout containerError,
      @NonNull RelativeLayout containerSuccess, @NonNull EditText editDevice,
      @NonNull ViewFlipper flipperDeviceManagement, @NonNull TextView hapusPerangkat,
      @NonNull CoordinatorLayout layoutBottomSheet, @NonNull TextView limitDeviceDescFooter,
      @NonNull TextView limitDeviceDescHeader, @NonNull RecyclerView listDevice,
      @NonNull TextView messageError, @NonNull TextView messageSuccess,
      @NonNull MaterialButton save, @NonNull RelativeLayout shadow,
      @NonNull TextView ubahNamaPerangkat) {
    this.rootView = rootView;
    this.batal = batal;
    this.bottomSheetLayoutChangeName = bottomSheetLayoutChangeName;
    this.bottomSheetLayoutConfirmDelete = bottomSheetLayoutConfirmDelete;
    this.bottomSheetLayoutMoreOption = bottomSheetLayoutMoreOption;
    this.cancelDelete = cancelDelete;
    this.confirmDelete = confirmDelete;
    this.containerError = containerError;
    this.containerSuccess = containerSuccess;
    this.editDevice = editDevice;
    this.flipperDeviceManagement = flipperDeviceManagement;
    this.hapusPerangkat = hapusPerangkat;
    this.layoutBottomSheet = layoutBottomSheet;
    this.limitDeviceDescFooter = limitDeviceDescFooter;
    this.limitDeviceDescHeader = limitDeviceDescHeader;
    this.listDevice = listDevice;
    this.messageError = messageError;
    this.messageSuccess = messageSuccess;
    this.save = save;
    this.shadow = shadow;
    this.ubahNamaPerangkat = ubahNamaPerangkat;
  }

  /**
   * Returns the same view that bind received; adding it to a window or container is up to the
   * caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static DeviceListManagementScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListManagementScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.device_list_management_screen_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere; the root
   * itself must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static DeviceListManagementScreenViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; for example,
    // if the first four lookups succeed but cancel_delete is absent, checking stops there, the
    // error cites cancel_delete and later ids are never looked up.
    missingId: {
      id = R.id.batal;
      // findChildViewById searches the root's descendants rather than matching the root itself,
      // and returns null instead of throwing when nothing matches, which is what drives each
      // break.
      MaterialButton batal = ViewBindings.findChildViewById(rootView, id);
      if (batal == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_change_name;
      LinearLayout bottomSheetLayoutChangeName = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutChangeName == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_confirm_delete;
      LinearLayout bottomSheetLayoutConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutConfirmDelete == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_more_option;
      LinearLayout bottomSheetLayoutMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutMoreOption == null) {
        break missingId;
      }

      id = R.id.cancel_delete;
      MaterialButton cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.confirm_delete;
      MaterialButton confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.container_error;
      RelativeLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_success;
      RelativeLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.edit_device;
      EditText editDevice = ViewBindings.findChildViewById(rootView, id);
      if (editDevice == null) {
        break missingId;
      }

      id = R.id.flipper_device_management;
      ViewFlipper flipperDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (flipperDeviceManagement == null) {
        break missingId;
      }

      id = R.id.hapus_perangkat;
      TextView hapusPerangkat = ViewBindings.findChildViewById(rootView, id);
      if (hapusPerangkat == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.limit_device_desc_footer;
      TextView limitDeviceDescFooter = ViewBindings.findChildViewById(rootView, id);
      if (limitDeviceDescFooter == null) {
        break missingId;
      }

      id = R.id.limit_device_desc_header;
      TextView limitDeviceDescHeader = ViewBindings.findChildViewById(rootView, id);
      if (limitDeviceDescHeader == null) {
        break missingId;
      }

      id = R.id.list_device;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.message_success;
      TextView messageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (messageSuccess == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.ubah_nama_perangkat;
      TextView ubahNamaPerangkat = ViewBindings.findChildViewById(rootView, id);
      if (ubahNamaPerangkat == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameters, because several share a type, such as six TextViews and four
      // MaterialButtons, and a swap would still compile but wire the wrong view.
      return new DeviceListManagementScreenViewBinding((ConstraintLayout) rootView, batal,
          bottomSheetLayoutChangeName, bottomSheetLayoutConfirmDelete, bottomSheetLayoutMoreOption,
          cancelDelete, confirmDelete, containerError, containerSuccess, editDevice,
          flipperDeviceManagement, hapusPerangkat, layoutBottomSheet, limitDeviceDescFooter,
          limitDeviceDescHeader, listDevice, messageError, messageSuccess, save, shadow,
          ubahNamaPerangkat);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message ends in id/cancel_delete rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
