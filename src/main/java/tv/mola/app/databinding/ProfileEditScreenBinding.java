/*
 * Binds the views of the profile_edit_screen layout to typed public fields, so callers can reach
 * each child without doing their own id lookups. The two inflate methods build the view tree from
 * that layout, can add it to a parent, and pass the root to bind. bind finds every required child
 * by id beneath the root and calls the private constructor only when all of them are present. Two
 * children are wrapped in their own binding classes, CountryPickerBinding and
 * DatepickerScrollBinding, instead of being exposed as raw views. A missing child stops the
 * lookups and throws, so a returned binding always has every field set.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.mola.app.R;

/**
 * An instance cannot change after it is built: every field is final and is assigned once, from
 * bind. A binding therefore stays tied to the one view tree it was made from, and inflating the
 * layout again needs a new binding.
 */
public final class ProfileEditScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout birthContainerErrorMessage;

  @NonNull
  public final LinearLayout birthdateBlockerBottomSheetLayout;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final LinearLayout countryBottomSheetLayout;

  /**
   * This is a nested binding rather than a view. CountryPickerBinding.bind builds it from the
   * child found under country_picker_sheet, and that child's own views are reached through this
   * object.
   */
  @NonNull
  public final CountryPickerBinding countryPickerSheet;

  @NonNull
  public final LinearLayout dateBottomSheetLayout;

  /**
   * A nested binding that DatepickerScrollBinding.bind makes from the child with id
   * datepicker_scroll_sheet, in the same way as countryPickerSheet.
   */
  @NonNull
  public final DatepickerScrollBinding datepickerScrollSheet;

  @NonNull
  public final TextView descriptionBlocker;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final MaterialButton female;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * ivEmailNotVerified and ivEmailVerified are two separate required ImageViews with different
   * ids. bind fails if either one is absent from the layout.
   */
  @NonNull
  public final ImageView ivEmailNotVerified;

  @NonNull
  public final ImageView ivEmailVerified;

  @NonNull
  public final LinearLayout llEditProfileInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llUserIdCopied;

  @NonNull
  public final TextView location;

  @NonNull
  public final MaterialButton male;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout phoneNumberLayoutError;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvEditProfileInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdCopied;

  @NonNull
  public final TextView txtAccountInformation;

  @NonNull
  public final TextView txtChangeDateOfBirth;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtInvalidUsername;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUsername;

  /**
   * This is the only MaterialTextView field. Its id in the layout must resolve to a
   * MaterialTextView or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView txtValidateBirthDate;

  @NonNull
  public final TextView txtValidatePhoneNumber;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final LinearLayout usernameLayoutError;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which makes
   * sure every argument is non-null. The parameter order must match the argument order in bind
   * exactly: many parameters share the TextView or LinearLayout type, and a swapped pair would
   * still compile.
   */
  private ProfileEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout birthContainerErrorMessage,
      @NonNull LinearLayout birthdateBlockerBottomSheetLayout, @NonNull Button btnSaveProfile,
      @NonNull MaterialButton close, @NonNull LinearLayout countryBottomSheetLayout,
      @NonNull CountryPickerBinding countryPickerSheet,
      @NonNull LinearLayout dateBottomSheetLayout,
      @NonNull DatepickerScrollBinding datepickerScrollSheet,
      @NonNull TextView descriptionBlocker, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etUserName, @NonNull MaterialButton female,
      @NonNull CircleImageView imgProfile, @NonNull ImageView ivEmailNotVerified,
      @NonNull ImageView ivEmailVerified, @NonNull LinearLayout llEditProfileInfo,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llUserIdCopied,
      @NonNull TextView location, @NonNull MaterialButton male,
      @NonNull TextInputLayout phoneNumberLayout,
      @NonNull LinearLayout phoneNumberLayoutError, @NonNull RelativeLayout shadow,
      @NonNull TextView textDate, @NonNull TextView tvCopyUserId,
      @NonNull TextView tvEditProfileInfo, @NonNull TextView tvEmail, @NonNull TextView tvInfo,
      @NonNull TextView tvUserId, @NonNull TextView tvUserIdCopied,
      @NonNull TextView txtAccountInformation, @NonNull TextView txtChangeDateOfBirth,
      @NonNull TextView txtCountry, @NonNull TextView txtDateOfBirth, @NonNull TextView txtEmail,
      @NonNull TextView txtGender, @NonNull TextView txtInvalidUsername,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtUserId, @NonNull TextView txtUsername,
      @NonNull MaterialTextView txtValidateBirthDate, @NonNull TextView txtValidatePhoneNumber,
      @NonNull TextInputLayout usernameLayout, @NonNull LinearLayout usernameLayoutError) {
    // These are plain field copies with no checks. The non-null contract depends entirely on bind
    // having verified each view first.
    this.rootView = rootView;
    this.birthContainerErrorMessage = birthContainerErrorMessage;
    this.birthdateBlockerBottomSheetLayout = birthdateBlockerBottomSheetLayout;
    this.btnSaveProfile = btnSaveProfile;
    this.close = close;
    this.countryBottomSheetLayout = countryBottomSheetLayout;
    this.countryPickerSheet = countryPickerSheet;
    this.dateBottomSheetLayout = dateBottomSheetLayout;
    this.datepickerScrollSheet = datepickerScrollSheet;
    this.descriptionBlocker = descriptionBlocker;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.female = female;
    this.imgProfile = imgProfile;
    this.ivEmailNotVerified = ivEmailNotVerified;
    this.ivEmailVerified = ivEmailVerified;
    this.llEditProfileInfo = llEditProfileInfo;
    this.llInfo = llInfo;
    this.llUserIdCopied = llUserIdCopied;
    this.location = location;
    this.male = male;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberLayoutError = phoneNumberLayoutError;
    this.shadow = shadow;
    this.textDate = textDate;
    this.tvCopyUserId = tvCopyUserId;
    this.tvEditProfileInfo = tvEditProfileInfo;
    this.tvEmail = tvEmail;
    this.tvInfo = tvInfo;
    this.tvUserId = tvUserId;
    this.tvUserIdCopied = tvUserIdCopied;
    this.txtAccountInformation = txtAccountInformation;
    this.txtChangeDateOfBirth = txtChangeDateOfBirth;
    this.txtCountry = txtCountry;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtInvalidUsername = txtInvalidUsername;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtUserId = txtUserId;
    this.txtUsername = txtUsername;
    this.txtValidateBirthDate = txtValidateBirthDate;
    this.txtValidatePhoneNumber = txtValidatePhoneNumber;
    this.usernameLayout = usernameLayout;
    this.usernameLayoutError = usernameLayoutError;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere. With no parent,
   * LayoutInflater has nothing to build LayoutParams from, so the root's layout width and height
   * attributes are not applied.
   */
  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. The parent, when given, only lets
    // LayoutInflater build LayoutParams for the root. The returned value is the root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_edit_screen, parent, false);
    // The view is added here instead of by the inflater, so that root keeps pointing at the
    // inflated layout. Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created after any attach, so a missing child still throws even though the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one that came from inflate. Each
   * lookup stores its id in id before searching. When a lookup returns null, control leaves the
   * labeled block with id naming that child, and the code after the block turns it into a resource
   * name and throws. For example, if close and female were both missing, only close would be
   * reported, because it is checked first.
   */
  @NonNull
  public static ProfileEditScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break is the failure path. Reaching the return inside it is the only
    // way to succeed, so the statements after the block run only when a view was not found.
    missingId: {
      id = R.id.birth_container_error_message;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null instead of throwing when nothing has this id.
      LinearLayout birthContainerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (birthContainerErrorMessage == null) {
        break missingId;
      }

      id = R.id.birthdate_blocker_bottom_sheet_layout;
      LinearLayout birthdateBlockerBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateBlockerBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.country_bottom_sheet_layout;
      LinearLayout countryBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.country_picker_sheet;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding made on the next step.
      View countryPickerSheet = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, binding stops before
      // date_bottom_sheet_layout is checked.
      CountryPickerBinding binding_countryPickerSheet = CountryPickerBinding.bind(countryPickerSheet);

      id = R.id.date_bottom_sheet_layout;
      LinearLayout dateBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.datepicker_scroll_sheet;
      View datepickerScrollSheet = ViewBindings.findChildViewById(rootView, id);
      if (datepickerScrollSheet == null) {
        break missingId;
      }
      // Follows the same pattern as the country picker: the raw child is passed to
      // DatepickerScrollBinding.bind, and only the resulting binding is kept.
      DatepickerScrollBinding binding_datepickerScrollSheet = DatepickerScrollBinding.bind(datepickerScrollSheet);

      id = R.id.description_blocker;
      TextView descriptionBlocker = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlocker == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.female;
      MaterialButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_email_not_verified;
      ImageView ivEmailNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailNotVerified == null) {
        break missingId;
      }

      id = R.id.iv_email_verified;
      ImageView ivEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailVerified == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_info;
      LinearLayout llEditProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_id_copied;
      LinearLayout llUserIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (llUserIdCopied == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.male;
      MaterialButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_layout_error;
      LinearLayout phoneNumberLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayoutError == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_info;
      TextView tvEditProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_copied;
      TextView tvUserIdCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdCopied == null) {
        break missingId;
      }

      id = R.id.txt_account_information;
      TextView txtAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInformation == null) {
        break missingId;
      }

      id = R.id.txt_change_date_of_birth;
      TextView txtChangeDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth;
      TextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_invalid_username;
      TextView txtInvalidUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidUsername == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_validate_birth_date;
      MaterialTextView txtValidateBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_validate_phone_number;
      TextView txtValidatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatePhoneNumber == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_layout_error;
      LinearLayout usernameLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayoutError == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast assumes the root is a
      // ConstraintLayout; any other root type fails here with a ClassCastException rather than the
      // missing-id message.
      return new ProfileEditScreenBinding((ConstraintLayout) rootView, birthContainerErrorMessage,
          birthdateBlockerBottomSheetLayout, btnSaveProfile, close, countryBottomSheetLayout,
          binding_countryPickerSheet, dateBottomSheetLayout, binding_datepickerScrollSheet,
          descriptionBlocker, etPhoneNumber, etUserName, female, imgProfile, ivEmailNotVerified,
          ivEmailVerified, llEditProfileInfo, llInfo, llUserIdCopied, location, male,
          phoneNumberLayout, phoneNumberLayoutError, shadow, textDate, tvCopyUserId,
          tvEditProfileInfo, tvEmail, tvInfo, tvUserId, tvUserIdCopied, txtAccountInformation,
          txtChangeDateOfBirth, txtCountry, txtDateOfBirth, txtEmail, txtGender,
          txtInvalidUsername, txtPhoneNumber, txtUserId, txtUsername, txtValidateBirthDate,
          txtValidatePhoneNumber, usernameLayout, usernameLayoutError);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives the
    // package-qualified entry name, such as tv.mola.app:id/close, which is more readable in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
    // wants to catch a missing layout child must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
