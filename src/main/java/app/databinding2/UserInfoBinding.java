/*
 * Holds final references to the user info screen's six views, an editable nickname among read-only
 * text fields. It also holds one mutable user info variable, set through an abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.bean.LoginData;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final TextView age;
    public final TextView email;
    public final TextView gender;
    public final EditText nickname;
    public final TextView nicknameTitle;
    public final TextView phone;

    /**
     * This is a bound variable and is null until set. Unlike the view fields it is not final.
     */
    public LoginData.UserInfo mUserInfo;
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView age
        , TextView email
        , TextView gender
        , EditText nickname
        , TextView nicknameTitle
        , TextView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.email = email;
        this.gender = gender;
        this.nickname = nickname;
        this.nicknameTitle = nicknameTitle;
        this.phone = phone;
    }
    public abstract void setUserInfo(LoginData.UserInfo userInfo);
}
