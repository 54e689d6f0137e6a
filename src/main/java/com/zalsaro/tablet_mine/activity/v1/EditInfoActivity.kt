/*
 * Acts as a host for EditInfoDialog2: onCreate shows the dialog over a plain layout, and
 * dismissing the dialog finishes the activity after a 300 ms delay posted on the root view.
 */
package com.zalsaro.tablet_mine.activity.v1

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.PlainBinding
import ui.mine.dialog.EditInfoDialog2

@Route(path = "/tablet_mine/v1/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<EmptyViewModel, PlainBinding>() {
    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = EditInfoDialog2(this)
        dialog.setOnDismissListener {
            // The delay is posted on the root view, so finish runs 300 ms after the dialog closes,
            // not at once.
            dataBinding.root.postDelayed({ finish() }, 300)
        }
        dialog.show()
    }

    override fun startObserve() {

    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_editinfo_v1
    }
}
