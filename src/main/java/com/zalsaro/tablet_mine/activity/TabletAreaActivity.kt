/*
 * Lets the user pick a phone area code from a list loaded through AccountViewModel, and reports
 * the choice to a caller-supplied listener. start() stores the listener in a static field before
 * launching the screen. setupRecycler then requests the codes, and the areaResult observer
 * preselects the row matching the user's saved code before filling the adapter. Tapping a row
 * passes "areaName phoneAreaCode" to the listener and finishes. Once the screen is finishing,
 * onDestroy swaps in a no-op listener.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.AreaAdapter
import app.viewmodel.AccountViewModel
import tablet.mine.binding.RecyclerListBindingBase
import util.ToastUtils

@Route(path = "/tablet_mine/TabletAreaActivity")
class TabletAreaActivity: BaseVMActivity<AccountViewModel, RecyclerListBindingBase>() {

  /**
   * Assigned in setupRecycler. Both the item clicks and the areaResult observer use this same
   * instance.
   */
  lateinit var areaAdapter: AreaAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding.lifecycleOwner = this

    // Tapping the list's outer frame closes the screen without calling the listener.
    dataBinding.listFrame.clickDelay {
      finish()
      overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }

    setupRecycler()
  }

  fun setupRecycler() {
    areaAdapter = AreaAdapter()
    areaAdapter.setOnItemClickListener { _, _, position ->
      areaAdapter.setSelectedPositionAndRefresh(position)
      // The result looks like "areaName phoneAreaCode".
      // The static listener must have been set by start(), or this throws
      // UninitializedPropertyAccessException.
      listener.onAreaSelected("${areaAdapter.data[position].areaName} ${areaAdapter.data[position].phoneAreaCode}")
      finish()
    }
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    dataBinding.recyclerView.layoutManager = layoutManager
    dataBinding.recyclerView.adapter = areaAdapter

    // The result is not returned here; it arrives through viewModel.areaResult, handled in
    // startObserve.
    viewModel.requestAreaCodes()
  }

  override fun provideContentViewId(): Int {
    return R.layout.tablet_mine_activity_area
  }

  /**
   * The no-op replacement is only set when the screen is really finishing, not on a configuration
   * change. Afterwards the static field no longer refers to the caller's listener.
   */
  override fun onDestroy() {
    if (isFinishing) {
      listener = object : AreaSelectListener {
        override fun onAreaSelected(areaCode: String) {}
      }
    }
    super.onDestroy()
  }

  override fun initVM(): AccountViewModel {
    return AccountViewModel()
  }

  override fun startObserve() {
    viewModel.areaResult.observe(this) {
      if (it.resultCode == 0) {
        // With no saved code, the string resource is used instead. Only the last space-separated
        // token is compared, so a value "Area 123" becomes "123".
        var areaCode = UserInfoUtils.getFullAreaCode()
        if (areaCode.isNullOrEmpty()) {
          areaCode = getString(R.string.sign_up_area_code)
        }
        areaCode = areaCode.split(" ").last()

        // find the position of the area code
        var position = 0
        for (i in 0 until it.phoneAreaCodeList.size) {
          if (it.phoneAreaCodeList[i].phoneAreaCode == areaCode) {
            position = i
            break
          }
        }
        // The selection is set before the rows are added, so the first display already shows it.
        areaAdapter.setSelectedPosition(position)
        areaAdapter.addData(it.phoneAreaCodeList)
      } else {
        ToastUtils.showResultCodeToast(it.resultCode, this)
      }
    }
  }

  companion object {
    /**
     * Static and shared by every instance. The last start() call decides who receives the
     * selection.
     */
    lateinit var listener: AreaSelectListener

    fun start(context: Context, listener: AreaSelectListener) {
      val intent = Intent(context, TabletAreaActivity::class.java)
      this.listener = listener
      context.startActivity(intent)
      (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
  }

  interface AreaSelectListener {
    fun onAreaSelected(areaCode: String)
  }
}
