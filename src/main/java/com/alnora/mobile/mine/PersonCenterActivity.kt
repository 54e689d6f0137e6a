/*
 * Opens the person-centre screen at its route path, with a toolbar titled from home_me over its
 * layout. It has no observers, and it builds its EmptyViewModel directly rather than through
 * ViewModelProvider.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import app.databinding2.ToolbarBinding
import app.viewmodel.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity

@Route(path = "/mobile_mine/PersonCenterActivity")
class PersonCenterActivity: BaseVMActivity<EmptyViewModel, ToolbarBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_me)
    }

    override fun provideContentViewId(): Int = R.layout.activity_person_center

    override fun startObserve() {

    }

    override fun initVM(): EmptyViewModel = EmptyViewModel()
}
