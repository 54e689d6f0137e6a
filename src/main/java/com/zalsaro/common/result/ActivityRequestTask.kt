/*
 * Holds one request to start an activity for a result: the intent to launch, optional extras
 * merged into that intent, and the result once it arrives. The result is stored before the
 * callback runs, so the callback can read it through the check methods.
 */
package com.zalsaro.common.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class ActivityRequestTask(
    val requestIntent: Intent,
    val requestData: Bundle?,
    private val callback: Callback
) {
    var resultCode: Int? = null
    var data: Intent? = null

    init {
        requestData?.let {
            requestIntent.putExtras(it)
        }
    }

    fun isResultCancel():Boolean{
        return resultCode!=null && resultCode== Activity.RESULT_CANCELED
    }

    fun isResultOk():Boolean{
        return resultCode!=null && resultCode== Activity.RESULT_OK
    }

    /**
     * True when no result code was given, as when the launch threw and null was reported.
     */
    fun isResultFailed():Boolean{
        return resultCode==null
    }
    fun onActivityResult(resultCode: Int?, data: Intent?) {
        this.resultCode = resultCode
        this.data = data
        callback.onTaskResult(this)
    }
}
