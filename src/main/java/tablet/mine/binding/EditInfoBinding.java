/*
 * Binds an edit-profile form: the root card holds a linear container with one top-container
 * include and four row includes, and the presenter's four ObservableField<String> values feed the
 * rows' right-hand text. Setters, field-change callbacks and invalidateAll only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * presenter, re-registers the observed fields and pushes text into the included bindings before
 * running their own pending bindings. Child bindings are invalidated, queried and given the
 * lifecycle owner together with this one.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tablet.mine.presenter.EditInfoFormData;
import com.zalsaro.common.BR;

public class EditInfoBinding extends ContentBindingBase {
  /**
   * Sized to the 11 binding slots passed to mapBindings: slot 0 is the root card, 1 the linear
   * container, 2 to 6 the includes and 7 to 10 the views found by id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Includes are declared under slot 1: the top-container layout lands in slot 2, and the same
    // row layout is inflated four times into slots 3 to 6.
    sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.zalsaro.tablet_mine.R.layout.tablet_mine_activity_top_container, com.zalsaro.tablet_mine.R.layout.tablet_mine_view_edit_info, com.zalsaro.tablet_mine.R.layout.tablet_mine_view_edit_info, com.zalsaro.tablet_mine.R.layout.tablet_mine_view_edit_info, com.zalsaro.tablet_mine.R.layout.tablet_mine_view_edit_info});
    // Views without binding expressions are found by id and placed in slots 7 to 10 of the same
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.gender, 7);
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.genderTitle, 8);
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.genderValue, 9);
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.edit_info_submit, 10);
  }
  // views
  @NonNull
  public final CardView topCard;
  @NonNull
  public final LinearLayout editInfoView;


  /**
   * Stores the presenter and sets bit 0x200. Every observed-field mask in executeBindings includes
   * that bit, so the next pass re-reads and re-registers all four fields from the new presenter.
   */
  @Override
  public void setPresenter(@Nullable EditInfoFormData Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  /**
   * Walks the inflated hierarchy once into an 11-slot array and hands it to the mapping
   * constructor.
   */
  public EditInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 9 matches ids 0 to 8 dispatched by onFieldChange.
   */
  public EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
        , (TextPairBindingBase) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (TextPairBindingBase) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (TextPairBindingBase) bindings[3]
        , (TextPairBindingBase) bindings[5]
        , (AccountSettingBinding) bindings[2]
        );
    // Links each included binding to this one, so each is driven by this binding's
    // executeBindings.
    setContainedBinding(this.firstButton);
    setContainedBinding(this.secondButton);
    this.topCard = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag that mapBindings used to locate these views.
    this.topCard.setTag(null);
    this.editInfoView = (android.widget.LinearLayout) bindings[1];
    this.editInfoView.setTag(null);
    setContainedBinding(this.thirdButton);
    setContainedBinding(this.fourthButton);
    setContainedBinding(this.includedToolbar);
    // Tags the root with this binding so it can later be looked up from the view.
    setRootTag(root);
    // Forces the first pass to bind everything, including the fixed left-hand labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    includedToolbar.invalidateAll();
    thirdButton.invalidateAll();
    secondButton.invalidateAll();
    fourthButton.invalidateAll();
    firstButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    if (thirdButton.hasPendingBindings()) {
        return true;
    }
    if (secondButton.hasPendingBindings()) {
        return true;
    }
    if (fourthButton.hasPendingBindings()) {
        return true;
    }
    if (firstButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.presenter == variableId) {
        setPresenter((EditInfoFormData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
    thirdButton.setLifecycleOwner(lifecycleOwner);
    secondButton.setLifecycleOwner(lifecycleOwner);
    fourthButton.setLifecycleOwner(lifecycleOwner);
    firstButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmailRow((TextPairBindingBase) object, fieldId);
      case 1 :
        return onChangeTopContainer((AccountSettingBinding) object, fieldId);
      case 2 :
        return onChangePhoneRow((TextPairBindingBase) object, fieldId);
      case 3 :
        return onChangePhoneNumber((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeDateRow((TextPairBindingBase) object, fieldId);
      case 5 :
        return onChangeNickNameRow((TextPairBindingBase) object, fieldId);
      case 6 :
        return onChangeNickName((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeEmailAddress((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeDateOfBirth((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler reacts only to BR._all notifications by setting its own bit and
   * returning true; other field ids return false and mark nothing.
   */
  public final boolean onChangeEmailRow(TextPairBindingBase EmailRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTopContainer(AccountSettingBinding TopContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePhoneRow(TextPairBindingBase PhoneRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 falls inside the phone mask 0x608, so a change to the phone field alone updates only
   * fourthButton's right text on the next pass.
   */
  public final boolean onChangePhoneNumber(ObservableField<String> PhoneNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDateRow(TextPairBindingBase DateRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNickNameRow(TextPairBindingBase NickNameRow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNickName(ObservableField<String> NickName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEmailAddress(ObservableField<String> EmailAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDateOfBirth(ObservableField<String> DateOfBirth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String presenterNickNameGet = null;
    java.lang.String presenterDateOfBirthGet = null;
    java.lang.String presenterEmailAddressGet = null;
    EditInfoFormData presenter = this.mPresenter;
    java.lang.String presenterPhoneNumberGet = null;

    // 0x7c8 is the union of the four field masks 0x608, 0x640, 0x680 and 0x700; if none of bits 3
    // or 6 to 10 is set, no presenter field is read.
    if ((dirtyFlags & 0x7c8L) != 0) {


        // Each mask is the field's own bit plus 0x200 for the presenter and 0x400 for a full
        // rebind. For example, after setPresenter the flags are 0x200, which matches all four
        // masks; after only the nickname changes they are 0x40, which matches only 0x640.
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> presenterPhoneNumber = null;
                if (presenter != null) {
                    presenterPhoneNumber = presenter.getPhone();
                }
            // Registering under id 3 replaces any listener left on an earlier presenter's field; a
            // null field unregisters it, and the text stays null.
            updateRegistration(3, presenterPhoneNumber);


            if (presenterPhoneNumber != null) {
                presenterPhoneNumberGet = presenterPhoneNumber.get();
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableField<String> presenterNickName = null;
                if (presenter != null) {
                    presenterNickName = presenter.getNickName();
                }
            updateRegistration(6, presenterNickName);


            if (presenterNickName != null) {
                presenterNickNameGet = presenterNickName.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableField<String> presenterEmailAddress = null;
                if (presenter != null) {
                    presenterEmailAddress = presenter.getEmailAddress();
                }
            updateRegistration(7, presenterEmailAddress);


            if (presenterEmailAddress != null) {
                presenterEmailAddressGet = presenterEmailAddress.get();
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableField<String> presenterDateOfBirth = null;
                if (presenter != null) {
                    presenterDateOfBirth = presenter.getBirthday();
                }
            updateRegistration(8, presenterDateOfBirth);


            if (presenterDateOfBirth != null) {
                presenterDateOfBirthGet = presenterDateOfBirth.get();
            }
        }
    }
    // The left-hand labels and the toolbar text come from resources, so they are set only on a
    // full rebind.
    if ((dirtyFlags & 0x400L) != 0) {

            firstButton.setLeftText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.edit_info_date_of_birth));
            secondButton.setLeftText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.edit_info_email_address));
            thirdButton.setLeftText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.edit_info_nick_name));
            fourthButton.setLeftText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.edit_info_phone_number));
            includedToolbar.setVisible(true);
            includedToolbar.setText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.edit_info_title));
    }
    // The right-hand texts use the same masks as the reads above, so each value is pushed only
    // when it was just read; a null presenter pushes null.
    if ((dirtyFlags & 0x700L) != 0) {

            firstButton.setRightText(presenterDateOfBirthGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

            secondButton.setRightText(presenterEmailAddressGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

            thirdButton.setRightText(presenterNickNameGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

            fourthButton.setRightText(presenterPhoneNumberGet);
    }
        // Runs the children's pending bindings after their texts were set above, so the new values
        // reach their views in this same pass.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(thirdButton);
        executeBindingsOn(secondButton);
        executeBindingsOn(fourthButton);
        executeBindingsOn(firstButton);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0-8 (0x1L-0x100L): observed fields, see onFieldChange
        flag 9 (0x200L): presenter
        flag 10 (0x400L): full rebind after invalidateAll
  flag mapping end*/
}
