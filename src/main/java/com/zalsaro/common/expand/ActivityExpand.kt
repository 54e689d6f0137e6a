/*
 * Returns true when no user token is stored, and then opens the login route with the given request
 * code unless this Activity is finishing; returns false when a token exists.
 */
package com.zalsaro.common.expand

import android.app.Activity
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.util.UserInfoUtils

	const val LOGIN_REQUEST_CODE = 1009

	/**
	 * 登录状态检查
	 *
	 * @param requestCode 跳转登录时的请求码
	 * @return true代表未登录,false代表已登录
	 */
	fun Activity.checkLoginState(requestCode: Int = LOGIN_REQUEST_CODE): Boolean {
		return if (UserInfoUtils.token.isNullOrEmpty()) {
			if (!isFinishing) {
				open(
					path = "/mobile_mine/LoginActivity",
					requestCode
				)
			}

			true
		} else {
			false
		}
	}
