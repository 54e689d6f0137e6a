/*
 * Shows the account's bound devices in a list and lets the user unbind any device except this one.
 * onCreate attaches DeviceAdapter to the RecyclerView, asks AccountViewModel to load devices and
 * wires the delete button, while startObserve passes each devicesResult emission to the same
 * adapter, replacing its rows. DeviceAdapter picks an icon from the device type and marks the row
 * whose MAC equals this device's, showing a current-device label in place of the last login time
 * and hiding its delete button.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.DeviceItemBinding
import app.databinding2.ToolbarListBaseBinding
import app.viewmodel.AccountViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.Constant
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.login.BindDeviceData
import util.DeviceInfo

@Route(path = "/mobile_mine/DeviceManagementActivity")
class DeviceManagementActivity : BaseVMActivity<AccountViewModel, ToolbarListBaseBinding>() {

    /**
     * One adapter instance, created on first use, is shared by the RecyclerView, the delete
     * listener and the devicesResult observer, so rows removed by the listener and rows set by the
     * observer act on the same data.
     */
    private val adapter by lazy { DeviceAdapter() }

    override fun provideContentViewId(): Int {
        return R.layout.activity_device_management
    }

    override fun initVM(): AccountViewModel {
        return ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.setting_device_manager))

        val layoutManager = LinearLayoutManager(this)
        with(dataBinding.recyclerView) {
            this.adapter = this@DeviceManagementActivity.adapter
            this.layoutManager = layoutManager
            addItemDecoration(
                VerticalItemDecoration(
                    16f.dpInt, true, true
                )
            )
        }
        // Rows appear only when devicesResult emits, so the list stays empty until then.
        viewModel.loadDevices()
        with(Constant) {
            // Fires only for the delete view registered in DeviceAdapter. The row is removed from
            // the list at once and does not wait for the outcome of unBindDevice.
            adapter.setOnItemChildClickListener { _, _, position ->
                val device = adapter.data[position]
                viewModel.unBindDevice(device.mac)
                adapter.remove(device)
            }
        }
    }

    override fun startObserve() {
        viewModel.devicesResult.observe(this) {
            adapter.setList(it.devices)
        }
    }


    class DeviceAdapter : BaseQuickAdapter<BindDeviceData.Device, BaseDataBindingHolder<DeviceItemBinding>>(R.layout.item_device_management){
        init {
            // Registering R.id.delete here is what makes the activity's child click listener fire
            // for that view.
            addChildClickViewIds(R.id.delete)
        }

        override fun convert(holder: BaseDataBindingHolder<DeviceItemBinding>, item: BindDeviceData.Device) {
            holder.dataBinding?.run{
                // Type strings are matched exactly, so any value not listed, including one in a
                // different letter case, gets the phone icon.
                deviceType.setImageResource(
                    when (item.type) {
                        "iphone", "androidmobile" -> R.drawable.ic_device_phone
                        "ipad", "androidtablet" -> R.drawable.ic_device_tablet
                        "pc" -> R.drawable.ic_device_laptop
                        "tv"-> R.drawable.ic_device_tv
                        else -> R.drawable.ic_device_phone
                    })
                deviceName.text = item.deviceModel
                val isCurrentDevice = item.mac == DeviceInfo.getMacAddress()
                currentDevice.text = if(isCurrentDevice){
                    context.getString(R.string.setting_device_manage_current_device)
                }else{
                    // lastLoginTime is multiplied by 1000, treating it as seconds and passing
                    // milliseconds on, so 60 becomes 60000.
                    TimeUtils.timeAnalysis(item.lastLoginTime * 1000L, context)
                }
                // Hiding delete on the current device's row means the device in use cannot be
                // unbound from this screen.
                delete.isVisible = !isCurrentDevice
            }
        }

    }
}
