// Stand-in for the HBO SDK (com.teldetor.sdk): the signed-in customer's profile.
package com.teldetor.sdk.bean.response;

public class ProfileResp {
}
