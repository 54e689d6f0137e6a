/*
 * Holds six views of a user-profile layout as public final fields, plus one bindable user-info
 * value. The constructor sets each field once, in the order a concrete subclass passes the views.
 * Subclasses must implement setUserInfo, and getUserInfo only returns whatever mUserInfo holds at
 * the time.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that UserInfoBinding2 binds, in the order its constructor passes them.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView emailLabel;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.EditText nicknameInput;
    @NonNull
    public final android.widget.TextView nicknameLabel;
    @NonNull
    public final android.widget.TextView phoneLabel;

    @Bindable
    protected com.zalsaro.common.bean.LoginData.UserInfo mUserInfo;

    /**
     * The ViewDataBinding base is built first, then each view is stored. Most arguments share the
     * TextView type, so swapping two of them still compiles but binds the wrong view.
     */
    public UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView birthdayText, android.widget.TextView emailLabel, android.widget.TextView genderText, android.widget.EditText nicknameInput, android.widget.TextView nicknameLabel, android.widget.TextView phoneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
        this.emailLabel = emailLabel;
        this.genderText = genderText;
        this.nicknameInput = nicknameInput;
        this.nicknameLabel = nicknameLabel;
        this.phoneLabel = phoneLabel;
    }


    public abstract void setUserInfo(@Nullable com.zalsaro.common.bean.LoginData.UserInfo userInfo);

    @Nullable
    public com.zalsaro.common.bean.LoginData.UserInfo getUserInfo() {
        return mUserInfo;
    }

}
