/*
 * Fragment and Context helpers for login gating, route-based and class-based navigation, and
 * argument handling. Two checkLoginState overloads share the stored-token test: one routes
 * straight to login, the other shows a sign-in/sign-up dialog and hands sign-in to a callback. The
 * open function builds an Intent from an ARouter route itself and starts it through the Fragment,
 * so the result returns to that Fragment.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.R
import com.zalsaro.common.dialog.DefaultDialog
import com.zalsaro.common.util.UserInfoUtils

/**
 * 登录状态检查
 * @param requestCode 跳转登录时的请求码,为空时不带请求码跳转
 * @return true代表未登录,false代表已登录
 */
fun Fragment.checkLoginState(requestCode: Int? = null): Boolean {
    return if (UserInfoUtils.token.isNullOrEmpty()) {
        // requireActivity throws if the Fragment is detached.
        if (!requireActivity().isFinishing) {
            // Without a request code, login opens with a plain navigation, so no result is
            // delivered back.
            if (requestCode != null) {
                ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation(activity, requestCode)
            } else {
                ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation(activity)
            }
        }

        true
    } else {
        false
    }
}

fun <P : Fragment> Fragment.findParent(clazz: Class<P>): P? {
    parentFragment?.let {
        @Suppress("UNCHECKED_CAST")
        return if (it::class.java != clazz) it.findParent(clazz) else it as P
    }
    return null
}

/**
 * 在Fragment中跳转界面
 * @param path 路由地址
 * @param requestCode 请求码
 * @param postcard postCard公共配置
 */
fun Fragment.open(path: String, requestCode: Int = 0, postcard: Postcard.() -> Unit = {}) {
    // Does nothing when the Fragment has no Activity.
    val context = this.activity ?: return
    ARouter.getInstance().build(path)?.apply {
        // The caller's postcard settings are applied before completion, so their extras and flags
        // are part of the resolved postcard.
        postcard(this)
        // Resolve the route so destination, extras and flags are filled in
        LogisticsCenter.completion(this)
        val intent = Intent(context, this.destination)
        intent.putExtras(this.extras)
        // Flags are copied only when they differ from -1, so a postcard whose flags are -1 leaves
        // the Intent's flags as they are.
        if (this.flags != -1) {
            intent.flags = this.flags
        }

        if (this.action != null) {
            intent.action = this.action
        }

        // Started through the Fragment, so the result reaches this Fragment's onActivityResult.
        // The request code defaults to 0.
        startActivityForResult(intent, requestCode)
    }
}

/**
 * Creates and stores an empty Bundle when none is set, so callers can always put values into the
 * returned arguments.
 */
fun Fragment.ensureArguments(): Bundle {
    var args = arguments

    if (args == null) {
        args = Bundle()
        arguments = args
    }

    return args
}

inline fun <reified T : Activity> Context.startActivity() =
    Intent(this, T::class.java).apply {
        // Starting an Activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK.
        if (this@startActivity !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }.run {
        startActivity(this)
    }

inline fun <reified T : Activity> Fragment.startActivityForResult(
    code: Int,
    bundle: Bundle? = null
) = with(Intent(context, T::class.java)) {
    bundle?.let {
        putExtras(it)
    }

    startActivityForResult(this, code)
}

/**
 * Unlike the no-argument version, this one adds no NEW_TASK flag for a non-Activity Context.
 */
inline fun <reified T : Activity> Context.startActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)

    bundle?.also { intent.putExtras(it) }

    startActivity(intent)
}

/**
 * 登录状态检查,未登录时弹出登录/注册选择框
 * @param loginCallback 点击登录时的回调
 * @return true代表未登录,false代表已登录
 */
fun Fragment.checkLoginState(loginCallback: () -> Unit): Boolean {
    return if (UserInfoUtils.token.isNullOrEmpty()) {
        // The method returns true at once without waiting for the dialog. Whatever the user picks
        // happens later in the listener.
        if (!requireActivity().isFinishing) {
            val defaultDialog = DefaultDialog(activity, R.style.CenterDialog, R.layout.common_dialog_default)
            defaultDialog.setCanceledOnTouchOutside(true)
            defaultDialog.setCancelable(true)
            defaultDialog.show()
            defaultDialog.setInfo(
                getString(R.string.sign_in_hint_number_or_email),
                "",
                getString(R.string.sign_in_btn),
                getString(R.string.sign_up_btn)
            )
            defaultDialog.setDefaultDialogImp(object : DefaultDialog.DefaultDialogListener {
                // The OK button carries the sign-in label and runs loginCallback. The cancel
                // button carries the sign-up label and opens the register route. Both then dismiss
                // the dialog.
                override fun dialogOk(dialog: DefaultDialog) {
                    loginCallback()
                    defaultDialog.dismiss()
                }

                override fun dialogCancel(dialog: DefaultDialog) {
                    ARouter.getInstance().build("/mobile_mine/RegisterActivity").navigation(context)
                    defaultDialog.dismiss()
                }
            })
        }

        true
    } else {
        false
    }
}
