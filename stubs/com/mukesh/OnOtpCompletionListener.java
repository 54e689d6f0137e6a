// Stand-in for OtpView's OnOtpCompletionListener: told the code once every box of an OtpView is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
