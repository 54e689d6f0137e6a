/*
 * Holds the SDK login response and the user profile as two independent, mutable fields; each
 * getter returns null until its setter has been called.
 */
package tv.mola.app.modules.HBO.model;

import com.teldetor.sdk.bean.response.LoginResp;
import com.teldetor.sdk.bean.response.ProfileResp;

public class AuthModel {

    private LoginResp authResponse;
    private ProfileResp profileUser;

    public void setAuthResponse(LoginResp authResponse) {
        this.authResponse = authResponse;
    }

    public void setProfileUser(ProfileResp authResponse) {
        this.profileUser = authResponse;
    }

    public LoginResp getAuthResponse() {
        return this.authResponse;
    }

    public ProfileResp getProfileUser() {
        return this.profileUser;
    }
}
