/*
 * Turns a template code into a saved UI layout: mobile_industry becomes horizontal, and mobile_tv
 * or mobile_ott become vertical.
 */
package com.zalsaro.activity

import com.orhanobut.hawk.Hawk
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.splash.Template

object TemplateHandler {
    fun handleTemplate(template: Template?) {
        template?.data?.templateCode?.let {
            when (it) {
                "mobile_industry" -> UserInfoUtils.saveUiTemplate("horizontal")
                "mobile_tv" -> UserInfoUtils.saveUiTemplate("vertical")
                "mobile_ott" -> UserInfoUtils.saveUiTemplate("vertical")
                else -> {  }
            }
            // Any non-null code is stored, including unknown codes; a null anywhere does nothing.
            Hawk.put("template", it)
        }
    }
}
