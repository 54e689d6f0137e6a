/*
 * Runs three connectivity checks when start is tapped, each marked on its own button with a pass
 * or fail icon. The checks are the device network state from NetWorkUtils, a single ping to an
 * external host on a background thread, and an API call through loadHomeMenu judged by
 * resultLiveData. Old icons are cleared first, and the three results arrive independently.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import tablet.mine.binding.NetworkTestBindingBase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.drawableRight
import com.zalsaro.common.util.NetWorkUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.ConfigViewModel

class TabletNetworkDiagnosticsActivity : BaseVMActivity<ConfigViewModel, NetworkTestBindingBase>() {
    override fun initVM() =
        ViewModelProvider(this)[ConfigViewModel::class.java]

    override fun provideContentViewId() =
        R.layout.tablet_mine_activity_network_diagnostics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.start.setOnClickListener {
            runAllTests(it)
        }
    }

    private fun runAllTests(view: View) {
        val networkButton = dataBinding.networkConnectTest
        // Clearing the icons first keeps results from an earlier run from staying on screen.
        networkButton.drawableNull()
        val externalNetworkButton = dataBinding.externalNetworkTest
        externalNetworkButton.drawableNull()
        val apiButton = dataBinding.apiTest
        apiButton.drawableNull()


        // This check is synchronous, so its icon appears at once.
        if (NetWorkUtils.isNetConnect(this)) {
            networkButton.text = ""
            networkButton.drawableRight(R.drawable.ic_network_pass)
        } else {
            networkButton.text = ""
            networkButton.drawableRight(R.drawable.ic_network_fail)
        }

        // The ping blocks until the process exits, so it runs on a new thread. The result is
        // posted back with runOnUiThread because the views are changed on the main thread.
        Thread {
            val reachable = isExternalNetworkReachable()
            runOnUiThread {
                if (reachable) {
                    externalNetworkButton.text = ""
                    externalNetworkButton.drawableRight(R.drawable.ic_network_pass)
                } else {
                    externalNetworkButton.text = ""
                    externalNetworkButton.drawableRight(R.drawable.ic_network_fail)
                }
            }
        }.start()

        viewModel.resultLiveData.observe(this) { data ->
            apiButton.text = ""
            // The API counts as passing only when a result arrives with resultCode 0; null or any
            // other code is shown as a failure.
            if (data == null || data.resultCode != 0){
                apiButton.drawableRight(R.drawable.ic_network_fail)
            }else{
                apiButton.drawableRight(R.drawable.ic_network_pass)
            }
        }

        // Starts the request whose result reaches the observer registered above.
        viewModel.loadHomeMenu()
    }

    override fun startObserve() {
    }

    /**
     * Runs the system ping with one packet and treats exit code 0 as reachable. Any exception
     * returns false, and the process is destroyed in every case. The call blocks, so it belongs
     * off the main thread.
     */
    fun isExternalNetworkReachable(): Boolean {
        val runtime = Runtime.getRuntime()
        var ipProcess: Process? = null
        try {
            ipProcess = runtime.exec("/system/bin/ping -c 1 www.baidu.com")
            val exitValue = ipProcess.waitFor()
            return exitValue == 0
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ipProcess?.destroy()
        }
        return false
    }
}
