/*
 * Holds the nine views of the profile edit layout as final fields set once by the constructor,
 * with no data variable or setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ProfileEditBinding binds, in the order its constructor passes them.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {

    /**
     * The avatar is a RoundedImageView from the makeramen library.
     */
    @NonNull
    public final RoundedImageView avatar;
    /**
     * birthDay and birthday are two distinct TextViews whose names differ only in letter case, so
     * each reference must name the intended one.
     */
    @NonNull
    public final TextView birthDay;
    @NonNull
    public final TextView birthday;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView tips;

    /**
     * Eight TextView parameters follow the avatar, so swapping two of them compiles and binds the
     * wrong view.
     */
    public ProfileEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar, TextView birthDay, TextView birthday, TextView email, TextView introduction, TextView mobile, TextView nickname, TextView sex, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.birthDay = birthDay;
        this.birthday = birthday;
        this.email = email;
        this.introduction = introduction;
        this.mobile = mobile;
        this.nickname = nickname;
        this.sex = sex;
        this.tips = tips;
    }

}
