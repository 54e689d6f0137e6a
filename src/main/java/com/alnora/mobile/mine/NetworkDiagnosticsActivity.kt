/*
 * Runs three connectivity checks each time the start text is tapped and marks each result row with
 * a pass or fail drawable. The local connection check runs synchronously. The external check pings
 * a fixed host on a background thread and posts its result to the UI thread. The API check
 * observes the view model's resultLiveData and then triggers loadHomeMenu.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.drawableRight
import com.zalsaro.common.util.NetWorkUtils
import app.databinding2.NetworkTestBaseBinding
import app.viewmodel.ConfigViewModel

class NetworkDiagnosticsActivity : BaseVMActivity<ConfigViewModel, NetworkTestBaseBinding>() {
    override fun provideContentViewId(): Int = R.layout.activity_network_diagnostics
    override fun startObserve() {
    }

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity's ViewModelStore.
     */
    override fun initVM(): ConfigViewModel = ViewModelProvider(this)[ConfigViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.setting_about_network_diagnostics)

        dataBinding.startText.setOnClickListener { view ->
            runNetworkTests(view)
        }
    }

    /**
     * Each tap adds another observer to resultLiveData with this activity as owner. LiveData
     * delivers its current value to a newly added observer, so a result from an earlier run can
     * appear before loadHomeMenu answers.
     */
    private fun runNetworkTests(view: View) {
        if (NetWorkUtils.isNetConnect(this)) {
            // Network Connect Test
            dataBinding.networkConnectTestText.text = ""
            dataBinding.networkConnectTestText.drawableRight(R.drawable.ic_network_pass)
        } else {
            dataBinding.networkConnectTestText.text = ""
            dataBinding.networkConnectTestText.drawableRight(R.drawable.ic_network_fail)
        }
        // External Network Test
        Thread {
            val reachable = isExternalNetworkReachable()
            runOnUiThread {
                if (reachable) {
                    dataBinding.externalNetworkTestText.text = ""
                    dataBinding.externalNetworkTestText.drawableRight(R.drawable.ic_network_pass)
                } else {
                    dataBinding.externalNetworkTestText.text = ""
                    dataBinding.externalNetworkTestText.drawableRight(R.drawable.ic_network_fail)
                }
            }
        }.start()
        //api Test
        viewModel.resultLiveData.observe(this) { baseresult ->
            dataBinding.apiTestText.text = ""
            // Pass requires a non-null result with resultCode 0; a null result or any other code
            // is shown as fail.
            if (baseresult != null && baseresult.resultCode == 0) {
                dataBinding.apiTestText.drawableRight(R.drawable.ic_network_pass)
            } else {
                dataBinding.apiTestText.drawableRight(R.drawable.ic_network_fail)
            }
        }
        viewModel.loadHomeMenu()
    }

    /**
     * Sends one echo request through the system ping binary and waits for it to exit. An exit
     * value of 0 means a reply came back. Any other exit value, or an exception such as a missing
     * binary or an interrupted wait, counts as unreachable. finally destroys the process whenever
     * it was started.
     */
    private fun isExternalNetworkReachable(): Boolean {
        val runtime = Runtime.getRuntime()
        var pingProcess: Process? = null
        return try {
            pingProcess = runtime.exec("/system/bin/ping -c 1 www.baidu.com")
            val exitValue = pingProcess.waitFor()
            exitValue == 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            pingProcess?.destroy()
        }
    }
}
