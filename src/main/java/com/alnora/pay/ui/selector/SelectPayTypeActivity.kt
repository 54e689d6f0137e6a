/*
 * Opens a payment-type dialog over an otherwise empty screen and turns the user's choice into the
 * activity result. The intent's title extra becomes the dialog's price text, and
 * "confirmText:String?=Pay Now" becomes its description. Confirming stores the chosen value under
 * "payType:String" with RESULT_OK. Any dismissal finishes the activity, which delivers that result
 * to the caller.
 */
package com.alnora.pay.ui.selector

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.pay.R
import com.zalsaro.common.base.BaseVMActivity
import app.viewmodel.EmptyViewModel
import payment.PayTypeDialog
import databinding.PayTypeBinding

/**
 * 选择支付方式页面
 */
@Route(path = "/pay/type/select")
class SelectPayTypeActivity : BaseVMActivity<EmptyViewModel, PayTypeBinding>() {

  override fun initVM(): EmptyViewModel =
    ViewModelProvider(this).get(EmptyViewModel::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Posted to the root view so the dialog opens only after onCreate has returned.
    dataBinding.root.post { showPayTypeDialog(this) }
  }

  private fun showPayTypeDialog(activity: SelectPayTypeActivity) {
    val title = activity.intent.getStringExtra("title:String?")
    val description = activity.intent.getStringExtra("confirmText:String?=Pay Now")
    PayTypeDialog(activity).apply {
      setOnDismissListener { finishOnDismiss(activity, it) }
      title?.let { setPrice(it) }
      description?.let { setDescription(it) }
      setOnConfirmListener {
        activity.setResult(RESULT_OK, Intent().apply {
          putExtra("payType:String", it)
        })
      }
    }.show()
  }

  fun finishOnDismiss(activity: SelectPayTypeActivity, dialog: DialogInterface) {
    activity.finish()
  }

  override fun provideContentViewId(): Int {
    return R.layout.pay_activity_select_pay_type
  }

  override fun startObserve() {}
}
