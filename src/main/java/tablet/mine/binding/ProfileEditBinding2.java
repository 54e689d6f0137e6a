/*
 * Holds the view references of a profile editing screen. These are an avatar with a description,
 * six rows (nickname, profile, gender, birthday, email, mobile) each made of a row layout with a
 * title text and a content text, a submit view, and an included toolbar binding. There are no
 * variables, so the constructor only stores each view it receives.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
  public final RoundedImageView avatar;

  /**
   * A row container; its content and title text views are the two fields that follow.
   */
  public final ConstraintLayout birthDay;

  public final TextView birthDayContent;

  public final TextView birthDayTitle;

  public final TextView desc;

  public final LinearLayout editMain;

  public final ConstraintLayout email;

  public final TextView emailContent;

  public final TextView emailTitle;

  public final ConstraintLayout gender;

  public final TextView genderContent;

  public final TextView genderTitle;

  public final ConstraintLayout mobile;

  public final TextView mobileContent;

  public final TextView mobileTitle;

  public final ConstraintLayout nickname;

  public final TextView nicknameContent;

  public final TextView nicknameTitle;

  public final ConstraintLayout profile;

  public final TextView profileContent;

  public final TextView profileTitle;

  public final TextView submit;

  /**
   * An included layout's binding rather than a view, so the toolbar's own views are reached
   * through it.
   */
  public final CommonToolbarNormalBinding toolbar;

  /**
   * In ProfileEditBindingImpl this comes from slot 1, the view that hosts the toolbar include.
   */
  public final FrameLayout frameLayout;

  /**
   * The parameter order must match the casts in ProfileEditBindingImpl's constructor. Swapping two
   * parameters of the same type would still compile and would bind the wrong views.
   */
  public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ConstraintLayout birthDay, TextView birthDayContent,
      TextView birthDayTitle, TextView desc, LinearLayout editMain, ConstraintLayout email,
      TextView emailContent, TextView emailTitle, ConstraintLayout gender, TextView genderContent,
      TextView genderTitle, ConstraintLayout mobile, TextView mobileContent, TextView mobileTitle,
      ConstraintLayout nickname, TextView nicknameContent, TextView nicknameTitle,
      ConstraintLayout profile, TextView profileContent, TextView profileTitle, TextView submit,
      CommonToolbarNormalBinding toolbar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthDay = birthDay;
    this.birthDayContent = birthDayContent;
    this.birthDayTitle = birthDayTitle;
    this.desc = desc;
    this.editMain = editMain;
    this.email = email;
    this.emailContent = emailContent;
    this.emailTitle = emailTitle;
    this.gender = gender;
    this.genderContent = genderContent;
    this.genderTitle = genderTitle;
    this.mobile = mobile;
    this.mobileContent = mobileContent;
    this.mobileTitle = mobileTitle;
    this.nickname = nickname;
    this.nicknameContent = nicknameContent;
    this.nicknameTitle = nicknameTitle;
    this.profile = profile;
    this.profileContent = profileContent;
    this.profileTitle = profileTitle;
    this.submit = submit;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
  }
}
