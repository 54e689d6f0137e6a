/*
 * Shows the devices bound to the account and lets the user unbind any device except the one in
 * use. onCreate wires the adapter and asks the view model for the list. startObserve then replaces
 * every row whenever devicesResult emits. A tap on a row's delete control goes through the
 * child-click listener to onDeviceDeleteClick, which asks the view model to unbind and removes the
 * row at once.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.login.BindDeviceData
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.DeviceManagerBinding as MineTabletDeviceBinding
import tablet.mine.binding.DeviceItemBinding
import util.DeviceInfo

class TabletDeviceManagementActivity: BaseVMActivity<AccountViewModel, MineTabletDeviceBinding>() {

  class DeviceAdapter : BaseQuickAdapter<BindDeviceData.Device, BaseDataBindingHolder<DeviceItemBinding>>(R.layout.tablet_item_mine_device_management) {

    init {
      // Registering R.id.delete here is what routes taps on that view to the item-child-click
      // listener set in onCreate.
      addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseDataBindingHolder<DeviceItemBinding>, item: BindDeviceData.Device) {
      holder.dataBinding?.also { dataBinding ->
        val iconId = when (item.type) {
          "iphone" -> R.drawable.ic_device_phone
          "ipad" -> R.drawable.ic_device_tablet
          "androidmobile" -> R.drawable.ic_device_phone
          "androidtablet" -> R.drawable.ic_device_tablet
          "pc" -> R.drawable.ic_device_laptop
          "tv" -> R.drawable.ic_device_tv
          else -> R.drawable.ic_device_phone
        }
        dataBinding.deviceTypeView.setImageResource(iconId)
        dataBinding.deviceNameView.text = item.deviceModel
        // A row is the current device when its MAC equals this device's MAC, so two entries
        // reporting the same MAC would both count as current.
        val isCurrentMac = item.mac == DeviceInfo.getMacAddress()
        if (isCurrentMac) {
          dataBinding.currentDeviceView.text = context.getString(R.string.setting_device_manage_current_device)
        } else {
          // lastLoginTime is multiplied by 1000, so it is treated as seconds and handed on in
          // milliseconds; 90 becomes 90000.
          val text = TimeUtils.timeAnalysis(item.lastLoginTime * 1000, context)
          dataBinding.currentDeviceView.text = text
        }
        // The device in use cannot be removed
        dataBinding.deleteView.visibility = if (isCurrentMac) View.GONE else View.VISIBLE
      }
    }
  }

  private fun onDeviceDeleteClick(position: Int) {
    // The row is removed locally right after the unbind request, without waiting for its result; a
    // later devicesResult emission would replace the whole list again.
    val device = adapter.data[position]
    viewModel.unBindDevice(device.mac)
    adapter.remove(device)
  }

  override fun provideContentViewId(): Int {
    return R.layout.tablet_mine_activity_setting_device_manager
  }

  val adapter by lazy {
    DeviceAdapter()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding.also { viewBinding ->
      viewBinding.setActivity(this)
      viewBinding.recyclerView.also { recyclerView ->
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(VerticalItemDecoration(getDpInt(16f), true, true))
      }
    }
    // The result arrives through devicesResult, and startObserve's observer pushes it into the
    // adapter with setList.
    viewModel.loadDevices()
    adapter.setOnItemChildClickListener { _, _, position -> onDeviceDeleteClick(position) }

  }

  override fun initVM(): AccountViewModel {
    return ViewModelProvider(this).get(AccountViewModel::class.java)
  }

  override fun startObserve() {
    viewModel.devicesResult.observe(this) {
      adapter.setList(it.devices)
    }
  }
}
