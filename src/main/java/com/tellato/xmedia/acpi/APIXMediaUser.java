/*
 * Exposes user-account calls through one XMediaUserImp: login, registration, verification codes,
 * passwords, tokens, profile updates, WeChat binding, parental lock, feedback and receiver
 * addresses. Each method passes its arguments unchanged and in the same order to the like-named
 * method of that instance and returns its ReturnDefaultElement as is. All request work, error
 * handling and result parsing therefore happen in the implementation; this class adds no checks or
 * state of its own.
 */
package com.tellato.xmedia.acpi;

import com.tellato.xmedia.elements.ReturnDefaultElement;
import com.tellato.xmedia.requester.XMediaUserImp;

public class APIXMediaUser {
    /**
     * One implementation instance per facade, built in the constructor and never replaced, so
     * calls made on the same APIXMediaUser share it.
     */
    private XMediaUserImp mUserImp;

    public APIXMediaUser() {
        mUserImp = new XMediaUserImp();
    }

    public ReturnDefaultElement getPinCode(String phoneAreaCode) {
        return mUserImp.getPinCode(phoneAreaCode);
    }

    public ReturnDefaultElement logout() {
        return mUserImp.logout();
    }

    /**
     * indexMode is forwarded as an int between the strings; the implementation alone decides what
     * its values mean.
     */
    public ReturnDefaultElement getPhoneOrEmailCode(String phoneAreaCode, String accountType, int indexMode, String account){
        return mUserImp.getPhoneOrEmailCode(phoneAreaCode,accountType,indexMode,account);
    }

    public ReturnDefaultElement checkUserValid(String account) {
        return mUserImp.checkUserValid(account);
    }

    public ReturnDefaultElement checkPhoneOrEmailCode(String account, String code) {
        return mUserImp.checkPhoneOrEmailCode(account, code);
    }

    public ReturnDefaultElement checkPassword(String password){
        return mUserImp.checkPassword(password);
    }

    public ReturnDefaultElement updatePswByPhoneOrEmail(String account, String token, String birthday, String password){
        return mUserImp.updatePswByPhoneOrEmail(account,token,birthday,password);
    }

    public ReturnDefaultElement refreshToken(String accountInfo) {
        return mUserImp.refreshToken(accountInfo);
    }

    public ReturnDefaultElement postTvLogin(String qrCode, String accountInfo) {
        return mUserImp.postTvLogin(qrCode, accountInfo);
    }

    /**
     * Arguments are forwarded positionally with no validation, so null or empty strings reach the
     * implementation as given.
     */
    public ReturnDefaultElement login(String account, String password, boolean rememberMe, String phoneAreaCode, String mobileId, String uuid) {
        return mUserImp.login(account, password, rememberMe, phoneAreaCode, mobileId,uuid);
    }

    /**
     * Takes the same parameters as login but routes them to the implementation's loginWewtach
     * method, spelled as it stands there.
     */
    public ReturnDefaultElement loginWewatch(String account, String password, boolean rememberMe, String phoneAreaCode, String mobileId, String uuid) {
        return mUserImp.loginWewtach(account, password, rememberMe, phoneAreaCode, mobileId,uuid);
    }

    /**
     * Ten strings are forwarded in this exact order. Swapping two of them, such as password and
     * confirm, would compile and pass through unnoticed, since all share the type String.
     */
    public ReturnDefaultElement register(String account,String password,String confirm,String country,String pin,String accountType,String phoneAreaCode,String invitationCode,String birthday,String uuid) {
        return mUserImp.register(account,password,confirm,country,pin,accountType,phoneAreaCode,invitationCode,birthday,uuid);
    }

    public ReturnDefaultElement updateUserIcon(String fileToken) {
        return mUserImp.updateUserIcon(fileToken);
    }

    /**
     * userType is the only int among the eight arguments; the rest are strings passed through as
     * given.
     */
    public ReturnDefaultElement update(String mobile, String nick, String gender, int userType, String email, String fileToken, String phoneAreaCode, String birthday) {
        return mUserImp.update(mobile,nick,gender,userType,email,fileToken,phoneAreaCode,birthday);
    }

    public ReturnDefaultElement queryUserInfo(){
        return mUserImp.queryUserInfo();
    }

    public ReturnDefaultElement postActivityResult(String requestKey) {
        return mUserImp.postActivityResult(requestKey);
    }

    public ReturnDefaultElement postPhoneLoginResult(String code) {
        return mUserImp.postPhoneLoginResult(code);
    }

    public ReturnDefaultElement uploadPoster(String filePath) {
        return mUserImp.uploadPoster(filePath);
    }

    public ReturnDefaultElement updatePhoneOrEmail(String account, String token){
        return mUserImp.updatePhoneOrEmail(account, token);
    }

    public ReturnDefaultElement bindWechat(String wechatCode){
        return mUserImp.bindWechat(wechatCode);
    }
    public ReturnDefaultElement unBindWechat(String bindWechatId){
        return mUserImp.unBindWechat(bindWechatId);
    }
    /**
     * The status int goes through unconverted; which values are valid is decided by the
     * implementation.
     */
    public ReturnDefaultElement postParentLockStatus(int status) {
        return mUserImp.postParentLockStatus(status);
    }

    public ReturnDefaultElement getWechatQRCode(){
        return mUserImp.getWechatQRCode();
    }

    public ReturnDefaultElement getWechatLoginResult(String authorizationCode){
        return mUserImp.getWechatLoginResult(authorizationCode);
    }

    public ReturnDefaultElement feedBack(String feedbackInfo) {
        return mUserImp.feedBack(feedbackInfo);
    }

    /**
     * Takes no arguments here, so nothing about the address is passed from this facade.
     */
    public ReturnDefaultElement addReceiverAddress() {
        return mUserImp.addReceiverAddress();
    }

    public ReturnDefaultElement editReceiverAddress() {
        return mUserImp.editReceiverAddress();
    }

    public ReturnDefaultElement deleteReceiverAddress(String shareId) {
        return mUserImp.deleteReceiverAddress(shareId);
    }
}
