package com.zalsaro.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalsaro.common.R

/**
 * The spinner shown while a request runs. Screens that add it as a lifecycle observer have it
 * dismissed when they are destroyed.
 */
class LoadingDialog(context: Context?) : Dialog(requireNotNull(context)), DefaultLifecycleObserver {

    init {
        setContentView(R.layout.common_dialog_loading)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
    }
}
